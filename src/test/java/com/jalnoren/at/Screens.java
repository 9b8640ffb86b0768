package com.jalnoren.at;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNumberPicker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests do as a user would: open screens, tap, swipe, and wait for answers that come
 * back on the main looper.
 */
public final class Screens {

    public static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the view, then lets the main looper run what the tap posted. */
    public static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The screen that the given one started last, checked to be of the class expected. */
    public static Intent started(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A finger put down at fromX and lifted at toX, at mid height. */
    public static void swipe(View view, float fromX, float toX) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, 10, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** The picker's value changes as a turn of the wheel changes it, telling its listener. */
    public static void pick(NumberPicker picker, int value) {
        int old = picker.getValue();
        picker.setValue(value);
        ((ShadowNumberPicker) Shadow.extract(picker)).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Waits for the condition, then lets any answer still on its way arrive. */
    public static void settle(Callable<Boolean> condition) throws Exception {
        waitFor(condition);
        Thread.sleep(300);
        waitFor(condition);
    }

    /** What a view draws: its texts in order, its lines as {x1, y1, x2, y2, stroke width}, and its rectangles. */
    public static final class Drawn {
        public final List<String> texts = new ArrayList<>();
        public final List<float[]> lines = new ArrayList<>();
        public int rects;
    }

    public static Drawn draw(View view) {
        Drawn drawn = new Drawn();
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.texts.add(text);
            }

            @Override
            public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
                drawn.lines.add(new float[]{x1, y1, x2, y2, paint.getStrokeWidth()});
            }

            @Override
            public void drawRect(RectF rect, Paint paint) {
                drawn.rects++;
            }
        });
        return drawn;
    }

    private Screens() {
    }
}
