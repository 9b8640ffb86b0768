/*
 * Lets the user pick a colour and store it in one of four saved slots that tint the title bar. The
 * launching intent's COLORSTATUE extra selects the slot. The inline picker updates a swatch, the
 * hex label and bg_color, and the save button writes bg_color to that slot before closing. A
 * second button opens a ColorPickerDialog that writes straight to the same slot. Each resume
 * repaints the title bar from the slot named by the saved MODE.
 */
package com.jalnoren.at;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnoren.at.util.SpUtil;
import com.jalnoren.at.view.ColorPickerView;

/**
 * demo of set paint
 */
public class PaintDemoActivity extends Activity {

	private Button btnColorPicker;
	private ColorPickerDialog dialog;
	Context context;
	private TextView tvText;
	/**
	 * Slot index 0 to 3, read from the intent in initViews; it selects which SpUtil key
	 * color_change and the dialog write.
	 */
	private int change_statue = 0;
	/**
	 * Last colour reported by the inline picker; it stays 0 until the listener fires.
	 */
	private int bg_color = 0;
	@Bind(R.id.tv_text_1)
	TextView tv_text_1;
	@Bind(R.id.v_reg)
	View v_reg;
	
	@Bind(R.id.ll_title)
	View lltitle;
	@Override
	protected void onResume() {
		super.onResume();
		// MODE picks which saved colour shows; e.g. mode 2 reads BACK_COLOR_TWO, and any value
		// outside 0 to 3 keeps the red default from the next line.
		int mode = SpUtil.getInt("MODE", 0);
		int color = Color.argb(255, 255, 78, 87);
		if (mode == 0) {
			color = SpUtil.getInt("BACK_COLOR_ZERO", Color.argb(255, 255, 78, 87));
		} else if (mode == 1) {
			color = SpUtil.getInt("BACK_COLOR_ONE", Color.argb(255, 255, 78, 87));
		} else if (mode == 2) {
			color = SpUtil.getInt("BACK_COLOR_TWO", Color.argb(255, 255, 78, 87));
		} else if (mode == 3) {
			color = SpUtil.getInt("BACK_COLOR_THREE", Color.argb(255, 255, 78, 87));
		}
		lltitle.setBackgroundColor(color);
	}
	/**
	 * 加载布局并初始化取色控件
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		context=this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Binding must follow setContentView so the annotated fields and click handlers resolve
		// against this layout.
		ButterKnife.bind(this);
		
		// 获取控件
		initViews();
		
		ColorPickerView cpv=(ColorPickerView)findViewById(R.id.cpv);
		cpv.setOnColorChangedListener(new ColorPickerView.OnColorChangedListener() {
			
			@Override
			public void onColorChanged(int color, String hexColor,
					int hue, float saturation) {
				Log.e("aaa", color+"-"+hexColor);
				
				v_reg.setBackgroundColor(color);
				if("#ffffff".equals(hexColor)){
					tv_text_1.setText("");
				}else{

					tv_text_1.setText(hexColor);
				}
				bg_color = color;
			}
		});
		
		cpv.setColor(0xff0000ff);
	}
	
	/**
	 * Writes the colour under the key for change_statue, e.g. 1 writes BACK_COLOR_ONE; any other
	 * value stores nothing.
	 */
	protected void color_change(int color) {
		if(change_statue==0 ){
			SpUtil.putInt("BACK_COLOR_ZERO", color);
			Log.e("color_one", String.valueOf(color));
		}
		else if(change_statue==1 ){
			 SpUtil.putInt("BACK_COLOR_ONE", color);
			 Log.e("color_two", String.valueOf(color));
			}
			else if (change_statue == 2) {
				SpUtil.putInt("BACK_COLOR_TWO", color);
				Log.e("color_three", String.valueOf(color));
			} else if (change_statue == 3) {
				SpUtil.putInt("BACK_COLOR_THREE", color);
				Log.e("color_four", String.valueOf(color));
			}
	}

	public void startActivity(Class<?> clazz, Bundle bundle) {
		Intent intent = new Intent(this, clazz);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}

	// 设置监听
	@OnClick({R.id.iv_title_left,R.id.tv_save_color})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_title_left:
			finish();
			break;
		case R.id.tv_save_color:
			// A value of 0 means no colour came from the inline picker, so nothing is saved,
			// though the screen still closes.
			if(bg_color!=0){
				color_change(bg_color);
			}
			finish();
			break;

		default:
			break;
		}
	}
	// 初始化view
	private void initViews() {
		// Defaults to slot 0 when the intent has no COLORSTATUE extra.
		change_statue =  getIntent().getIntExtra("COLORSTATUE", 0);
		btnColorPicker = (Button) findViewById(R.id.btn_color_picker);
		btnColorPicker.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				 // The dialog starts from the sample text's current colour, saves each choice to
				 // the same slot color_change would, then recolours the sample text.
				 dialog = new ColorPickerDialog(
						context,
						tvText.getTextColors().getDefaultColor(),
						getResources().getString(R.string.btn_color_picker),
						new ColorPickerDialog.OnColorChangedListener() {
							@Override
							public void colorChanged(int color) {
								if(change_statue==0 ){
									SpUtil.putInt("BACK_COLOR_ZERO", color);
									Log.e("color_one", String.valueOf(color));
								}
								else if(change_statue==1 ){
									 SpUtil.putInt("BACK_COLOR_ONE", color);
									 Log.e("color_two", String.valueOf(color));
									}
									else if (change_statue == 2) {
										SpUtil.putInt("BACK_COLOR_TWO", color);
										Log.e("color_three", String.valueOf(color));
									} else if (change_statue == 3) {
										SpUtil.putInt("BACK_COLOR_THREE", color);
										Log.e("color_four", String.valueOf(color));
									}
								tvText.setTextColor(color);
							}
						});
				dialog.show();
			}
		});
		// tvText is only read when the button is clicked, by which time this lookup has run.
		tvText = (TextView) findViewById(R.id.tv_text);
	}
}
