/*
 * Shows the change region screen by giving the base title screen its layout and setting its title
 * text.
 */
package com.jalnoren.at.activity.set.people_set;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity;

/** 
 * 更改区域
 */
public class SetPlaceActivity extends TitleActivity{

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_set_people_area;
	}

	@Override
	protected void initView() {
		tvTitle.setText("修改区域");
	}
}
