/*
 * Shows a ColorPickerView in a dialog and reports one colour per touch gesture. The view's own
 * listener keeps the latest colour in picked while the finger moves. The dialog's touch listener
 * forwards each event to the view, and when the finger lifts it passes picked to the caller's
 * listener and dismisses.
 */
package com.jalnoren.at;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.jalnoren.at.view.ColorPickerView;

/**
 * A dialog holding a ColorPickerView: the colour touched is handed to the listener when the
 * finger lifts, and the dialog closes.
 */
public class ColorPickerDialog extends Dialog {

    public interface OnColorChangedListener {
        void colorChanged(int color);
    }

    private final int initialColor;
    private final OnColorChangedListener listener;
    private int picked;

    public ColorPickerDialog(Context context, int initialColor, String title, OnColorChangedListener listener) {
        super(context);
        this.initialColor = initialColor;
        this.listener = listener;
        picked = initialColor;
        setTitle(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ColorPickerView view = new ColorPickerView(getContext());
        view.setColor(initialColor);
        view.setOnColorChangedListener(new ColorPickerView.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color, String hex, int hue, float saturation) {
                picked = color;
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true below stops the view from running onTouchEvent itself, so it is
                // called here. It must come before the lift check so that picked already holds the
                // colour under the lifting finger.
                v.onTouchEvent(event);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    listener.colorChanged(picked);
                    dismiss();
                }
                return true;
            }
        });
        setContentView(view);
    }
}
