/*
 * Shows a title and a button that opens a color picker dialog, starting from the sample text's
 * current color. Each color chosen in the dialog is applied to that text view. The color is only
 * set on the view here and nothing in this class stores it.
 */
package com.jalnoren.at.activity.set.background_color_set;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalnoren.at.ColorPickerDialog;
import com.jalnoren.at.R;
import com.jalnoren.at.activity.TitleActivity;

/**
 * 颜色设置
 * 番茄钟开始状态
 */
public class BackSetBeginActivity extends TitleActivity {
    private Button btnColorPicker;

    private ColorPickerDialog dialog;

    private TextView tvText;

    Context context ;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_bg_choose;
    }

    @Override
    protected void initView() {
        initViews();
        tvTitle.setText("番茄钟开始状态");

    }

    private void initViews() {
        context = this;
        btnColorPicker = (Button) findViewById(R.id.btn_color_picker);
        // The listener is attached before tvText is looked up, which works because tvText is only
        // read on a click, after initViews has finished.
        btnColorPicker.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog = new ColorPickerDialog(context, tvText
                        .getTextColors().getDefaultColor(), getResources()
                        .getString(R.string.btn_color_picker),
                        new ColorPickerDialog.OnColorChangedListener() {
                            @Override
                            public void colorChanged(int color) {
                                tvText.setTextColor(color);
                            }
                        });
                dialog.show();
            }
        });

        tvText = (TextView) findViewById(R.id.tv_text);
    }

}
