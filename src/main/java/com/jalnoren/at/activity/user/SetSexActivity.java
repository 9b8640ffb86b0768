/*
 * Returns activity_set_sex as its layout id and sets the inherited tvTitle text in initView;
 * nothing else.
 */
package com.jalnoren.at.activity.user;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleTextActivity;

public class SetSexActivity extends TitleTextActivity {
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_sex;
    }

    @Override
    protected void initView() {
        tvTitle.setText("选择性别");
    }
}
