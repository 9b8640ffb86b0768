/*
 * Notification settings screen with one switch persisted under SOUND_SWITCH and rows that open the
 * text and sound sub-screens. initView loads the switch with a false default, initListener writes
 * each change back, and onClick picks the target screen by view id, passing SOUND_ORDER to the two
 * sound screens.
 */
package com.jalnoren.at.activity.set;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity;
import com.jalnoren.at.activity.set.notice_set.FinishSoundActivity;
import com.jalnoren.at.activity.set.notice_set.FinishTextActivity;
import com.jalnoren.at.activity.set.notice_set.RelaxEndSoundActivity;
import com.jalnoren.at.activity.set.notice_set.RelaxEndTextActivity;
import com.jalnoren.at.util.SpUtil;

/**
 * 通知设置
 */
public class SetNoticeActivity extends TitleActivity {

    @Bind(R.id.demo_switch)
    Switch demo_switch;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_notice;
    }

    @Override
    protected void initView() {
        demo_switch.setChecked(SpUtil.getBoolean("SOUND_SWITCH", false));
        tvTitle.setText("通知设置");
    }

    @Override
    protected void initListener() {
        // Writes on every toggle, so after the user changes the switch the stored value matches
        // it.
        demo_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtil.putBoolean("SOUND_SWITCH", isChecked);
            }
        });

    }


    @OnClick({R.id.iv_title_left,R.id.ll_set_finish_text,R.id.ll_set_relax_endtext,R.id.ll_set_finish_sound,R.id.ll_set_finish_relaxsound})
    public void onClick(View view){
        // A fresh Bundle is built per click; only the two sound cases fill it, with SOUND_ORDER 0
        // for the finish sound and 1 for the relax-end sound, and the text screens are started
        // without it.
        Bundle bundle = new Bundle();
        switch (view.getId()){
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.ll_set_finish_text:
                startActivity(FinishTextActivity.class);
                break;
            case R.id.ll_set_relax_endtext:
                startActivity(RelaxEndTextActivity.class);
                break;
            case R.id.ll_set_finish_sound:
                bundle.putInt("SOUND_ORDER", 0);
                startActivity(FinishSoundActivity.class, bundle);
                break;
            case R.id.ll_set_finish_relaxsound:
                bundle.putInt("SOUND_ORDER", 1);
                startActivity(RelaxEndSoundActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
