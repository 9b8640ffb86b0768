/*
 * Screen that shows the activity_set_out_clear layout under the shared title bar; initView only
 * sets the title text.
 */
package com.jalnoren.at.activity.set;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity;

public class SetClearInfoActivity extends TitleActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_out_clear;
    }

    @Override
    protected void initView() {
        tvTitle.setText("点击退出跳转清除用户信息");
    }
}
