/*
 * Returns activity_set_pwd as its layout id and sets the inherited tvTitle text in initView; it
 * defines nothing else.
 */
package com.jalnoren.at.activity.user;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleTextActivity;

public class SetPwdActivity extends TitleTextActivity {

    @Override
    protected void initView() {
        tvTitle.setText("修改密码");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_pwd;
    }

}
