package com.jalnoren.at.activity;

import android.os.Bundle;

/**
 * The data screen's tips: Tip_moreActivity's list with a first row about browsing periods, whose
 * rows open TipDateDetailActivity instead of TipDetailActivity.
 */
public class TipDataActivity extends Tip_moreActivity {

    @Override
    protected void initView() {
        super.initView();
        tv1.setText("如何查看上/下一个时段的数据？");
    }

    @Override
    public void startActivity(Class<?> clazz, Bundle bundle) {
        super.startActivity(clazz == TipDetailActivity.class ? TipDateDetailActivity.class : clazz, bundle);
    }
}
