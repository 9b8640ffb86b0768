/*
 * Shows the set profile picture screen by giving the base title screen its layout and setting its
 * title text.
 */
package com.jalnoren.at.activity.set.people_set;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity;

/** 
 * 设置头像
 */
public class SetHeadPictureActivity extends TitleActivity{

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_set_people_head;
	}

	@Override
	protected void initView() {
		tvTitle.setText("设置头像");
	}
	
	
}
