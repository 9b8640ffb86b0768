/*
 * Opens the ringtone choice screen and, as soon as its view is set up, shows a two-button alert
 * over it. The base title screen supplies the layout and title bar.
 */
package com.jalnoren.at.activity.set.notice_set;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity;

/** 
 * 番茄钟完成提示音
 */
public class FinishSound1Activity extends TitleActivity{

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_set_notice_relax_end_text;
	}

	@Override
	protected void initView() {
		tvTitle.setText("选择铃声");
		// Runs on every initView call, so the alert appears each time this screen is built.
		checkVersion();
	}

	/**
	 * Builds and shows a new alert on each call, using this activity as the dialog's context, so
	 * it must run while the activity is alive.
	 */
	public void checkVersion() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle("番茄钟提示").setMessage("发现番茄钟已成熟，请.")
		.setPositiveButton("操作1", new DialogInterface.OnClickListener() {
			// The handler is empty, but a standard AlertDialog closes itself after any button
			// click, so this button only dismisses the alert.
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		}).setNegativeButton("操作2", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		alert.create().show();
	}
}
