/*
 * Draws a hue gradient across the view, lays a white gradient down it, and rings the current
 * colour with a circle. The colour lives in hsv, whose value part is always kept at 1. setColor
 * fills it without reporting, onTouchEvent fills it from the finger and reports to the listener,
 * and onDraw places the mark from it. The gradients are built in onSizeChanged because they span
 * the view's size.
 */
package com.jalnoren.at.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour palette: hue runs from left to right, saturation from full at the top to white at the
 * bottom. Touching it picks the colour under the finger.
 */
public class ColorPickerView extends View {
    /**
     * Pure red, yellow, green, cyan, blue, magenta and back to red, spread evenly, so x divided by
     * the width times 360 matches the HSV hue under the finger.
     */
    private static final int[] HUES = {0xffff0000, 0xffffff00, 0xff00ff00, 0xff00ffff, 0xff0000ff,
            0xffff00ff, 0xffff0000};

    public interface OnColorChangedListener {
        /**
         * hex is "#rrggbb" in lower case, hue in degrees (0 to 360), saturation from 0 to 1.
         */
        void onColorChanged(int color, String hex, int hue, float saturation);
    }

    private OnColorChangedListener listener;
    private final Paint huePaint = new Paint();
    private final Paint whitePaint = new Paint();
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0f, 0f, 1f};

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(3);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the mark to the given colour without reporting it.
     */
    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        // The palette has only full-brightness colours, so a dark colour is placed where its hue
        // and saturation lie.
        hsv[2] = 1f;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        huePaint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
        whitePaint.setShader(new LinearGradient(0, 0, 0, h, 0x00ffffff, Color.WHITE, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), huePaint);
        canvas.drawRect(0, 0, getWidth(), getHeight(), whitePaint);
        markPaint.setColor(Color.HSVToColor(hsv) == Color.WHITE ? Color.BLACK : Color.WHITE);
        // x is hue/360 of the width and y is 1 minus the saturation, times the height. Cyan {180,
        // 1, 1} on a 400x200 view puts the mark at (200, 0).
        canvas.drawCircle(hsv[0] / 360f * getWidth(), (1 - hsv[1]) * getHeight(), 12, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = Math.max(0, Math.min(event.getX(), getWidth()));
        float y = Math.max(0, Math.min(event.getY(), getHeight()));
        hsv[0] = getWidth() == 0 ? 0 : x / getWidth() * 360f;
        hsv[1] = getHeight() == 0 ? 0 : 1 - y / getHeight();
        hsv[2] = 1f;
        int color = Color.HSVToColor(hsv);
        invalidate();
        if (listener != null) {
            listener.onColorChanged(color, String.format("#%06x", color & 0xffffff), (int) hsv[0], hsv[1]);
        }
        return true;
    }
}
