/*
 * Returns activity_email as its layout id and sets the inherited tvTitle text in initView; it
 * defines nothing else.
 */
package com.jalnoren.at.activity.user;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleTextActivity;

public class SetEmailAddressActivity extends TitleTextActivity {
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_email;
    }

    @Override
    protected void initView() {
        tvTitle.setText("修改邮件地址");
    }
}
