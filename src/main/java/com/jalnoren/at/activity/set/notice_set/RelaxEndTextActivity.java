/*
 * Lets the user edit the text of the notification shown when a rest period ends. When the screen
 * is built, the box is filled from DATA_FOR_NOTICE_SOUND, or a default. The title bar's right
 * button runs the base save handling, stores the box text under that key and closes the screen.
 * The circle icon clears the box and shows a toast, without saving.
 */
package com.jalnoren.at.activity.set.notice_set;

import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleTextActivity;
import com.jalnoren.at.util.SpUtil;
import com.jalnoren.at.util.ToastUtil;

/** 
 * 番茄钟休息结束通知文本设置
 */
public class RelaxEndTextActivity extends TitleTextActivity{

	@Bind(R.id.ed_finish_sound_text)
	EditText ed_finish_sound_text;
	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_set_notice_finish_sound;
	}
	void loadText(){
		// The key matches the one written in titleRightClick; the second argument is the fallback
		// default.
		String text = SpUtil.getString("DATA_FOR_NOTICE_SOUND","番茄钟休息倒计时完成");
		ed_finish_sound_text.setText(text);
	}

	@Override
	protected void initView() {
		tvTitle.setText("休息结束通知文本");
		// Loaded once when the screen is made, so unsaved edits stay when the screen returns.
		loadText();
	}
	
	@Override
	protected void titleRightClick() {
		// The base class's title-bar handling runs before this screen's text is saved.
		super.titleRightClick();
		//保存内容
		String text = ed_finish_sound_text.getText().toString();
		// Whatever is in the box is stored as is, so an empty box saves an empty string.
		SpUtil.putString("DATA_FOR_NOTICE_SOUND", text);
	}
	
	@OnClick({R.id.img_text_circle,R.id.tv_title_right})
    public void onClick(View view) {
		switch (view.getId()) {
		case R.id.img_text_circle:
			ed_finish_sound_text.setText("");
			// Clearing shows a short confirmation toast and writes nothing to storage.
			ToastUtil.toastShort("清空输入框");
			//清除输入值
			break;
		case R.id.tv_title_right:
			// The save completes before finish closes the screen.
			titleRightClick();
			finish();
			break;
		default:
			break;
		}
	}
	
	
}
