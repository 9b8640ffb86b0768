/*
 * Shows the change email address screen by giving the base title screen its layout and setting its
 * title text.
 */
package com.jalnoren.at.activity.set.people_set;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity;

/** 
 * 更改邮件地址
 */
public class SetEmailActivity extends TitleActivity{

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_set_people_email;
	}

	@Override
	protected void initView() {
		tvTitle.setText("修改邮件地址");
	}
	
	
}
