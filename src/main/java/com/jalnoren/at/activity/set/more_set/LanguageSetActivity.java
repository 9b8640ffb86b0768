/*
 * Shows the language settings screen by giving the base title screen its layout and setting its
 * title text, with no other behavior.
 */
package com.jalnoren.at.activity.set.more_set;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity;

/** 
 * 语言设置
 */
public class LanguageSetActivity extends TitleActivity{

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_set_more_language;
	}

	@Override
	protected void initView() {
		tvTitle.setText("语言设置");
	}
	
	
}
