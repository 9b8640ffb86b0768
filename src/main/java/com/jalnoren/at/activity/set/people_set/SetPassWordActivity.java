/*
 * Shows the change password screen by giving the base title screen its layout and setting its
 * title text.
 */
package com.jalnoren.at.activity.set.people_set;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity;

/** 
 * 修改密码
 */
public class SetPassWordActivity extends TitleActivity{

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_set_people_password;
	}

	@Override
	protected void initView() {
		tvTitle.setText("修改密码");
	}
}
