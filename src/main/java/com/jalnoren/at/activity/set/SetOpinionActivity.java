/*
 * Feedback screen that shows the activity_set_opinion layout under the title bar and only sets its
 * title text.
 */
package com.jalnoren.at.activity.set;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity;

/**
 * 用户意见反馈
 */
public class SetOpinionActivity extends TitleActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_opinion;
    }

    @Override
    protected void initView() {
        tvTitle.setText("意见反馈");
    }
}
