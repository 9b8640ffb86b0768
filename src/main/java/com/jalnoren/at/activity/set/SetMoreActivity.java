/*
 * Settings screen with four persisted on/off switches and links to the tip and daily-setting
 * screens. initView loads each switch from SpUtil, initListener writes each toggle back under the
 * same key, and onResume tints the tip icon with the colour of the current MODE. The
 * ll_set_everyday row is shown only while sisopen is on, both at start and after each toggle, and
 * INVISIBLE keeps its space in the layout.
 */
package com.jalnoren.at.activity.set;

import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.Tip_moreActivity;
import com.jalnoren.at.activity.TitleActivity;
import com.jalnoren.at.activity.set.more_set.EverydaySetActivity;
import com.jalnoren.at.util.SpUtil;
import com.jalnoren.at.util.ToastUtil;

public class SetMoreActivity extends TitleActivity {
    @Bind(R.id.s_hide_help)
    Switch sHideHelp;
    @Bind(R.id.s_keep_light)
    Switch skeeplight;
    @Bind(R.id.sw_allow_common)
    Switch swallowcommon;
    @Bind(R.id.s_is_open)
    Switch sisopen;
    @Bind(R.id.ll_set_everyday)
    LinearLayout llseteveryday;
    @Bind(R.id.ib_tip)
    ImageView ibtip;


    /**
     * Shared click handler for the three ids, reached through the view binder; any other id falls
     * to the default case and does nothing.
     */
    @OnClick({R.id.ib_tip,R.id.iv_title_left,R.id.ll_set_everyday})
    public void onClick(View view){
        switch (view.getId()){

            case R.id.ib_tip:
                startActivity(Tip_moreActivity.class);
                break;

            case R.id.iv_title_left:
                finish();
                break;
            case R.id.ll_set_everyday:
                ToastUtil.toastShort("每日允许开小差次数");
                startActivity(EverydaySetActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_more;
    }

    @Override
    protected void initView() {
        tvTitle.setText("更多设置");
        // Each switch starts from its stored value, with the same default that its readers use.
        sHideHelp.setChecked(SpUtil.getBoolean("IS_HIDE_TIP",false));
        skeeplight.setChecked(SpUtil.getBoolean("IS_KEEP_LIGHT",false));
        swallowcommon.setChecked(SpUtil.getBoolean("IS_ALLOW_COMMON",false));
        sisopen.setChecked(SpUtil.getBoolean("IS_OPEN",true));
        // Visibility follows the switch just set, so when IS_OPEN was never stored its default of
        // true shows the row.
        llseteveryday.setVisibility(sisopen.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Runs on every return to this screen, so a colour changed on another screen shows up without
     * recreating the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Fallback red, kept when MODE is outside 0 to 3 or the per-mode colour was never stored;
        // e.g. MODE 2 with no BACK_COLOR_TWO gives argb(255, 255, 78, 87).
        int color = Color.argb(255, 255, 78, 87);
        // MODE picks which stored background colour applies; 0 is assumed when it was never set.
        int mode = SpUtil.getInt("MODE", 0);
        if(mode == 0){
            color = SpUtil.getInt("BACK_COLOR_ZERO", Color.argb(255, 255, 78, 87));
        }else if(mode == 1){
            color = SpUtil.getInt("BACK_COLOR_ONE",Color.argb(255, 255, 78, 87));
        }else if(mode == 2){
            color = SpUtil.getInt("BACK_COLOR_TWO", Color.argb(255, 255, 78, 87));
        }else if(mode == 3){
            color = SpUtil.getInt("BACK_COLOR_THREE",Color.argb(255, 255, 78, 87));
        }
        ibtip.setColorFilter(color);
    }

    @Override
    protected void initListener() {
        // Each listener saves the new state at once; on this screen nothing else writes these
        // keys.
        sHideHelp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtil.putBoolean("IS_HIDE_TIP",isChecked);
            }
        });

        skeeplight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtil.putBoolean("IS_KEEP_LIGHT",isChecked);
                // The screen is kept on while the switch is on, and may dim again once it is off.
                if(isChecked){
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        });

        swallowcommon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtil.putBoolean("IS_ALLOW_COMMON",isChecked);
            }
        });

        sisopen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtil.putBoolean("IS_OPEN",isChecked);
                // Visibility is decided from the value just written, read back with the same true
                // default that initView uses.
                if(SpUtil.getBoolean("IS_OPEN",true)){
                    llseteveryday.setVisibility(View.VISIBLE);
                }else {
                    llseteveryday.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

}
