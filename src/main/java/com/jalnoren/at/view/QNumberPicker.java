/*
 * Adds nothing to NumberPicker; its three constructors pass straight through so layouts can
 * inflate it with or without a style attribute.
 */
package com.jalnoren.at.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The time screens' NumberPicker, declared in their layouts.
 */
public class QNumberPicker extends NumberPicker {

    public QNumberPicker(Context context) {
        super(context);
    }

    public QNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
