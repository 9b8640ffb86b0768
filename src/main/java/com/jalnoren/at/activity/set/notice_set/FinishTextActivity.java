/*
 * Lets the user edit the text of the notification shown when a pomodoro finishes. When the screen
 * is built, the box is filled with the text stored under DATA_FOR_NOTICE_TEXT, or a default. The
 * title bar's right button saves the box's current text under that key and closes the screen. The
 * circle icon empties the box without saving.
 */
package com.jalnoren.at.activity.set.notice_set;

import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleTextActivity;
import com.jalnoren.at.util.SpUtil;

/** 
 * 番茄钟完成文本设置
 */
public class FinishTextActivity extends TitleTextActivity{

	@Bind(R.id.ed_finish_the_text)
	EditText edfinishthetext;
	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_set_notice_finish_text;
	}
	void loadText(){
		// The same key is written by titleRightClick; the second argument is the fallback default
		// text.
		String text = SpUtil.getString("DATA_FOR_NOTICE_TEXT","番茄钟开始倒计时完成");
		edfinishthetext.setText(text);
	}
	@Override
	protected void initView() {
		tvTitle.setText("完成通知文本");
		// Loaded once when the screen is made, so unsaved edits stay when the screen returns.
		loadText();
	}
	
	@Override
	protected void titleRightClick() {
		//保存内容
		String text = edfinishthetext.getText().toString();
		// Stores exactly what is in the box, including an empty string if the box was cleared.
		SpUtil.putString("DATA_FOR_NOTICE_TEXT", text);
	}
	
	@OnClick({R.id.img_text_circle,R.id.tv_title_right})
    public void onClick(View view) {
		switch (view.getId()) {
		case R.id.img_text_circle:
			edfinishthetext.setText("");
			//清除输入值
			break;
		case R.id.tv_title_right:
			// Saving runs before finish, so the text is stored before the screen closes.
			titleRightClick();
			finish();
			break;
		default:
			break;
		}
	}
	
	
}
