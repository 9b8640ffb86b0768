/*
 * Sets the inherited tvTitle text in initView and returns activity_user_info, the same layout id
 * UserInfoActivity returns.
 */
package com.jalnoren.at.activity.user;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleTextActivity;

public class SetNickActivity extends TitleTextActivity {
    @Override
    protected void initView() {
        tvTitle.setText("修改昵称");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_user_info;
    }
}
