/*
 * Returns activity_user_info as its layout id, shared with SetNickActivity, and sets the inherited
 * tvTitle text in initView.
 */
package com.jalnoren.at.activity.user;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleTextActivity;

public class UserInfoActivity extends TitleTextActivity {
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        tvTitle.setText("编辑用户信息");
    }
}
