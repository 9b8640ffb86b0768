/*
 * Shows the change gender screen by giving the base title screen its layout and setting its title
 * text.
 */
package com.jalnoren.at.activity.set.people_set;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity;

/** 
 * 更改性别
 */
public class SetSexActivity extends TitleActivity{

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_set_people_sex;
	}

	@Override
	protected void initView() {
		tvTitle.setText("修改性别");
	}
}
