/*
 * Shows the screen for choosing how many distractions are allowed each day by giving the base
 * title screen its layout and title text.
 */
package com.jalnoren.at.activity.set.more_set;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity;

/**
 * 每日允许开小差次数选择
 */
public class EverydaySetActivity extends TitleActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_more_day;
    }

    @Override
    protected void initView() {
        tvTitle.setText("每日允许开小差次数选择");
    }
}
