/*
 * Lets the user pick a rest length from 1 to 60 on a number wheel and stores it under RELAX_MIN.
 * Each onResume wires this activity in as the wheel's formatter and listeners, and starts the
 * wheel at the stored value, or 5 if none is stored. The value is saved whenever scrolling
 * settles. If a change was reported, it is saved again when the left title icon is tapped, before
 * the screen closes.
 */
package com.jalnoren.at.activity.set.time_set;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.OnClick;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity;
import com.jalnoren.at.util.SpUtil;

/**
 * 休息时间设置
 */
public class TimeSetMoreActivity extends TitleActivity implements
		NumberPicker.OnValueChangeListener, NumberPicker.OnScrollListener,
		NumberPicker.Formatter {
	protected NumberPicker hourPicker;

	
	/**
	 * Holds the last value reported by the wheel, and stays 0 until the first change.
	 */
	private int value = 0;
	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_time_wheel_2;
	}

	@Override
	protected void init() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		hourPicker = (NumberPicker) findViewById(R.id.hourpicker);
		// 设置格式化结果
		hourPicker.setFormatter(this);
		hourPicker.setOnValueChangedListener(this);
		hourPicker.setOnScrollListener(this);
		// The range is set before the stored value, so the value is placed within 1 to 60.
		hourPicker.setMaxValue(60);
		int timenum = SpUtil.getInt("RELAX_MIN", 5);
		hourPicker.setMinValue(1);
		hourPicker.setValue(timenum);
	}

	@Override
	protected void initView() {
		tvTitle.setText("休息时间设置");
	}

	@Override
	@OnClick(R.id.iv_title_left)
	public void titleClick(View view) {
		switch (view.getId()) {
		case R.id.iv_title_left:
			// Since the wheel's minimum is 1, 0 here only means no change was reported, and the
			// stored value is left as it is.
			if(value!=0){
			SpUtil.putInt("RELAX_MIN", value);
			}
			finish();
			break;
		}
	}

	// 值变化通知
	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		// The value is remembered for titleClick; the scroll-idle path reads the wheel directly
		// instead.
		value = newVal;
	}

	// 滚动变化回调
	@Override
	public void onScrollStateChange(NumberPicker view, int scrollState) {

		switch (scrollState) {
		case NumberPicker.OnScrollListener.SCROLL_STATE_FLING:
			break;
		case NumberPicker.OnScrollListener.SCROLL_STATE_IDLE:
			// 滚动结束之后的状态
			System.out.println(hourPicker.getValue());
			// The value is saved each time the wheel settles, so leaving the screen by any route
			// keeps the last settled value.
			SpUtil.putInt("RELAX_MIN",hourPicker.getValue());
			// Prints the SET_RUN_TIME entry, not the one just written, as console output only.
			System.out.println(SpUtil.getInt("SET_RUN_TIME", 0));
			break;
		case NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			// 手指触碰到NumberPiker的状态
			break;
		}
	}

	// 格式化数字
	@Override
	public String format(int value) {
		// For example, 5 becomes "05" and 30 stays "30"; within the 1 to 60 range, only 1 to 9 get
		// padded.
		String tmpStr = String.valueOf(value);
		if (value < 10) {
			tmpStr = "0" + tmpStr;
		}
		return tmpStr;
	}
}
