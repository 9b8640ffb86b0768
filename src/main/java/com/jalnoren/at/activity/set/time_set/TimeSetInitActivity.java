/*
 * Lets the user pick the initial pomodoro length on a wheel and stores the chosen index under
 * INIT_MIN. Each onResume finds the wheel, registers this activity as its formatter, value
 * listener and scroll listener, and fills the wheel with labels. The choice is saved whenever
 * scrolling settles. It is also saved from the last reported value when the left title icon closes
 * the screen.
 */
package com.jalnoren.at.activity.set.time_set;

import android.util.Log;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.OnClick;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity;
import com.jalnoren.at.util.SpUtil;
import com.jalnoren.at.view.QNumberPicker;

/**
 * 初始番茄钟时间设置
 */
public class TimeSetInitActivity extends TitleActivity implements
		NumberPicker.OnValueChangeListener, NumberPicker.OnScrollListener,
		NumberPicker.Formatter {
	/**
	 * Assigned in onResume, so it is null until the first resume.
	 */
	protected NumberPicker hourPicker;

	
	/**
	 * Holds the last value reported by onValueChange. It stays 0 until a change is reported, and
	 * index 0 also gives 0.
	 */
	private int value = 0;
	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_time_wheel_1;
	}

	@Override
	protected void init() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		hourPicker = (QNumberPicker) findViewById(R.id.hourpicker);
		hourPicker.setFormatter(this);
		hourPicker.setOnValueChangedListener(this);
		hourPicker.setOnScrollListener(this);
		String[] labels = { "00:00", "01:00", "02:00", "03:00", "04:00", "05:00",
				"06:00", "07:00", "08:00", "09:00", "10:00", "11:00", "12:00",
				"13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00",
				"20:00", "21:00", "22:00", "23:00", "24:00", "25:00", "26:00",
				"27:00", "28:00", "29:00", "30:00", "31:00", "32:00", "33:00",
				"34:00", "35:00", "36:00", "37:00", "38:00", "39:00", "40:00",
				"41:00", "42:00", "43:00", "44:00", "45:00", "46:00", "47:00",
				"48:00", "49:00", "50:00", "51:00", "52:00", "53:00", "54:00",
				"55:00", "56:00", "57:00", "58:00", "59:00", "60:00", };
		// The wheel shows these labels in place of numbers; the range 0 to labels.length - 1 gives
		// 61 indices, so index 25 shows "25:00".
		hourPicker.setDisplayedValues(labels);
		hourPicker.setMinValue(0);
		hourPicker.setMaxValue(labels.length - 1);
		// Index 4, shown as "04:00", is selected on every resume; the stored INIT_MIN is not read
		// back here.
		hourPicker.setValue(4);
	}

	@Override
	protected void initView() {
		tvTitle.setText("设置时间");

	}

	@Override
	@OnClick(R.id.iv_title_left)
	public void titleClick(View view) {
		switch (view.getId()) {
		case R.id.iv_title_left:
			// The write happens only when value is non-zero, so leaving without a reported change
			// keeps whatever INIT_MIN already holds, including any scroll-idle write.
			if(value!=0){
			SpUtil.putInt("INIT_MIN", value);}
			finish();
			break;
		}
	}

	// 值变化通知
	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		Log.e("TimeSetInitActivity", "onValueChange" + oldVal + "--" + newVal);
		// The value is kept for titleClick, which saves it when the screen is left.
		value = newVal;
	}

	// 滚动变化通知
	@Override
	public void onScrollStateChange(NumberPicker view, int scrollState) {
		switch (scrollState) {
		case NumberPicker.OnScrollListener.SCROLL_STATE_FLING:
			break;
		case NumberPicker.OnScrollListener.SCROLL_STATE_IDLE:
			// 滚动结束之后的状态
			String msg = "onScrollStateChange" + hourPicker.getValue();
			Log.e("TimeSetInitActivity", msg);
			// Assigns the wheel's current value back to itself, so the selection does not move.
			hourPicker.setValue(hourPicker.getValue());
			// Saves the index, not a label string; with the labels above, index n reads as "n:00",
			// so stopping on "25:00" stores 25.
			SpUtil.putInt("INIT_MIN",hourPicker.getValue());
			// Reads the key back for the log only; this does not affect what is stored.
			Log.e("ddd", String.valueOf(SpUtil.getInt("INIT_MIN",0)));
			break;
		case NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			// 手指触碰到NumberPiker的状态
			break;
		}
	}

	// 格式化
	@Override
	public String format(int value) {
		// Single digits get a leading zero: 7 becomes "07", and 12 stays "12".
		String tmpStr = String.valueOf(value);
		if (value < 10) {
			tmpStr = "0" + tmpStr;
		}
		return tmpStr;
	}
}
