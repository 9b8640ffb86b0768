/*
 * Shows a short toast in initView, sets the inherited tvTitle text, and returns
 * activity_choose_area as its layout id.
 */
package com.jalnoren.at.activity.user;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleTextActivity;
import com.jalnoren.at.util.ToastUtil;

public class ChooseAreaActivity extends TitleTextActivity {
    @Override
    protected void initView() {
        ToastUtil.toastShort("进入ChooseAreaActivity");
        tvTitle.setText("选择区域");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_choose_area;
    }
}
