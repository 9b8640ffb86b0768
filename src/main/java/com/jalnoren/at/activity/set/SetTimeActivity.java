/*
 * Lets the user choose two stored values, INIT_MIN and RELAX_MIN, each from 1 to 60, with two
 * number pickers placed in panels that open and close. Both summary labels are filled from SpUtil,
 * and each picker writes its new value back to SpUtil and updates its label at once. onResume
 * re-reads the stored values and rebuilds both pickers each time the screen comes back to the
 * front. onClick toggles the two panels so that opening one hides the other.
 */
package com.jalnoren.at.activity.set;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity;
import com.jalnoren.at.util.SpUtil;
import com.jalnoren.at.view.QNumberPicker;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * 时间设置
 */
public class SetTimeActivity extends TitleActivity {

    /**
     * Summary label for INIT_MIN, always written as a zero-padded "NN:00" string.
     */
    @Bind(R.id.ll_init_time)
    TextView ll_init_time;
    @Bind(R.id.ll_relax_time)
    TextView ll_relax_time;
    /**
     * Panel holding the first picker; shown or hidden by taps on ll_bg_color.
     */
    @Bind(R.id.ll_init_set)
    LinearLayout llinitset;
    /**
     * Panel holding the second picker; shown or hidden by taps on ll_set_time.
     */
    @Bind(R.id.ll_relax_set)
    LinearLayout llrelaxset;

    /**
     * 是否点击
     */
    private boolean init_isTouch = false;
    /**
     * Paired with init_isTouch so onClick can tell whether a tap should open or close the relax
     * panel.
     */
    private boolean relax_isTouch = false;
    /**
     * API客户端
     */
    private GoogleApiClient mClient;
    int value = 0;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_time;
    }

    @Override
    protected void initView() {
        tvTitle.setText("时间设置");
        // Missing keys fall back to 5 here, and values below 10 get a leading zero, e.g. 5 becomes
        // "05:00" while 12 stays "12:00".
        int itimenum = SpUtil.getInt("INIT_MIN", 5);
        int Rtimenum = SpUtil.getInt("RELAX_MIN", 5);
        if (itimenum < 10) {
            ll_init_time.setText("0" + itimenum + ":00");
        } else {
            ll_init_time.setText(itimenum + ":00");
        }
        if (Rtimenum < 10) {
            ll_relax_time.setText("0" + Rtimenum + ":00");
        } else {
            ll_relax_time.setText(Rtimenum + ":00");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String result = data.getExtras().getString("result");//得到新Activity 关闭后返回的数据
        Log.e("22222", result);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same formatting as initView but with a fallback of 1, and it runs on every resume, so
        // the labels are refreshed from SpUtil each time.
        int itimenum = SpUtil.getInt("INIT_MIN", 1);
        int Rtimenum = SpUtil.getInt("RELAX_MIN", 1);
        if (itimenum < 10) {
            ll_init_time.setText("0" + itimenum + ":00");
        } else {
            ll_init_time.setText(itimenum + ":00");
        }
        if (Rtimenum < 10) {
            ll_relax_time.setText("0" + Rtimenum + ":00");
        } else {
            ll_relax_time.setText(Rtimenum + ":00");
        }

        // Building the pickers here resets them to the stored values and registers their listeners
        // again on each resume.
        setUpInitPicker();
        setUpRelaxPicker();
    }

    void setUpInitPicker() {
        // The view is cast to QNumberPicker, so hourpicker1 must be that class in the layout or
        // the cast throws.
        final NumberPicker hourPicker = (QNumberPicker) findViewById(R.id.hourpicker1);
        String labels[] = {"01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00", "09:00", "10:00", "11:00", "12:00",
                "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00", "24:00", "25:00",
                "26:00", "27:00", "28:00", "29:00", "30:00", "31:00", "32:00", "33:00", "34:00", "35:00", "36:00", "37:00", "38:00",
                "39:00", "40:00", "41:00", "42:00", "43:00", "44:00", "45:00", "46:00", "47:00", "48:00", "49:00", "50:00", "51:00",
                "52:00", "53:00", "54:00", "55:00", "56:00", "57:00", "58:00", "59:00", "60:00"};
        hourPicker.setDisplayedValues(labels);
        hourPicker.setMinValue(1);
        // With min 1 and max labels.length (60), value n shows labels[n-1], e.g. 5 shows "05:00";
        // the range size has to match the 60 labels.
        hourPicker.setMaxValue(labels.length);
        // NumberPicker clamps a stored value outside 1..60 into that range; an absent key starts
        // the picker at 1.
        hourPicker.setValue(SpUtil.getInt("INIT_MIN", 1));
        hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {

                value = newVal;
                // The value is saved on every change, so there is no separate save step and
                // leaving the screen keeps the last choice.
                SpUtil.putInt("INIT_MIN", newVal);
                // Same padding as the labels: newVal 7 gives "07:00", newVal 15 gives "15:00".
                if (newVal > 9) {
                    ll_init_time.setText((String.valueOf(newVal) + ":" + "00"));
                } else {
                    ll_init_time.setText(("0" + String.valueOf(newVal) + ":" + "00"));
                }
            }
        });
        hourPicker.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                Log.e("enter", "enter");
                switch (scrollState) {

                    case NumberPicker.OnScrollListener.SCROLL_STATE_IDLE://滚动完毕
                        int index = hourPicker.getValue();
                        hourPicker.setValue(index);
                        break;
                }
            }
        });
        hourPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // 这里给数字格式化
                String tmpStr = String.valueOf(value);
                // Values below 10 get a leading zero, e.g. 3 becomes "03".
                if (value < 10) {
                    tmpStr = "0" + tmpStr;
                }

                return tmpStr;
            }
        });
    }

    /**
     * Same as setUpInitPicker, but for RELAX_MIN and the ll_relax_time label.
     */
    void setUpRelaxPicker() {
        // Uses the second picker id, hourpicker2, which must also be a QNumberPicker in
        // activity_set_time.
        final NumberPicker hourPicker = (QNumberPicker) findViewById(R.id.hourpicker2);
        String labels[] = {"01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00", "09:00", "10:00", "11:00", "12:00",
                "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00", "24:00", "25:00",
                "26:00", "27:00", "28:00", "29:00", "30:00", "31:00", "32:00", "33:00", "34:00", "35:00", "36:00", "37:00", "38:00",
                "39:00", "40:00", "41:00", "42:00", "43:00", "44:00", "45:00", "46:00", "47:00", "48:00", "49:00", "50:00", "51:00",
                "52:00", "53:00", "54:00", "55:00", "56:00", "57:00", "58:00", "59:00", "60:00"};
        hourPicker.setDisplayedValues(labels);
        hourPicker.setMinValue(1);
        hourPicker.setMaxValue(labels.length);
        hourPicker.setValue(SpUtil.getInt("RELAX_MIN", 1));
        hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                value = newVal;
                // RELAX_MIN is the key onResume and initView read back for ll_relax_time.
                SpUtil.putInt("RELAX_MIN", newVal);

                if (newVal > 9) {
                    ll_relax_time.setText((String.valueOf(newVal) + ":" + "00"));
                } else {
                    ll_relax_time.setText(("0" + String.valueOf(newVal) + ":" + "00"));
                }
            }
        });
        hourPicker.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                Log.e("enter", "enter");
                switch (scrollState) {

                    case NumberPicker.OnScrollListener.SCROLL_STATE_IDLE://滚动完毕
                        int index = hourPicker.getValue();
                        hourPicker.setValue(index);
                        break;
                }
            }
        });
        hourPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // 这里给数字格式化
                String tmpStr = String.valueOf(value);
                if (value < 10) {
                    tmpStr = "0" + tmpStr;
                }

                return tmpStr;
            }
        });

    }

    @OnClick({R.id.iv_title_left, R.id.ll_bg_color, R.id.ll_set_time})
    public void onClick(View view) {
        // Each case matches one of the three ids the binder routes to this method.
        switch (view.getId()) {
            case R.id.iv_title_left:
                // Leaving needs no save because the picker listeners have already stored both
                // values.
                finish();
                break;
            case R.id.ll_bg_color:
                // Opening the first panel hides the relax panel and clears its flag, so the next
                // ll_set_time tap opens that panel instead of closing it.
                if (!init_isTouch) {
                    relax_isTouch = false;
                    init_isTouch = true;
                    llinitset.setVisibility(View.VISIBLE);
                    llrelaxset.setVisibility(View.GONE);
                } else {
                    // A second tap on the same row only collapses this panel and leaves the other
                    // one as it is.
                    init_isTouch = false;
                    llinitset.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_set_time:
                // Mirror of the ll_bg_color case: opening the relax panel hides the first panel
                // and clears init_isTouch.
                if (!relax_isTouch) {
                    llrelaxset.setVisibility(View.VISIBLE);
                    llinitset.setVisibility(View.GONE);
                    init_isTouch = false;
                    relax_isTouch = true;
                } else {
                    relax_isTouch = false;
                    llrelaxset.setVisibility(View.GONE);
                }
                break;

        }
    }


}
