/*
 * Reuses the shared activity_set_bg_choose layout and only sets its own title; no views are wired
 * and nothing is saved here.
 */
package com.jalnoren.at.activity.set.background_color_set;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity;

/**
 * 界面颜色设置
 * 番茄钟开始休息状态
 */
public class BackSetBeginRelaxActivity extends TitleActivity {
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_bg_choose;
    }

    @Override
    protected void initView() {
        tvTitle.setText("番茄钟开始休息状态");

    }

}
