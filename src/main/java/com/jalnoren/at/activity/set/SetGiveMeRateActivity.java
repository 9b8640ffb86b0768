/*
 * Two plain title-bar screens: the outer one shows activity_set_give_me_say, and the nested static
 * class, which can be started on its own, shows activity_set_share; each only sets its title text.
 */
package com.jalnoren.at.activity.set;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity;

public class SetGiveMeRateActivity extends TitleActivity {


    public static class SetGiveMeSayActivity extends TitleActivity {
        @Override
        protected int getContentLayoutId() {
            return R.layout.activity_set_share;
        }

        @Override
        protected void initView() {
            tvTitle.setText("分享");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_give_me_say;
    }

    @Override
    protected void initView() {
        tvTitle.setText("给我评价活动");
    }
}
