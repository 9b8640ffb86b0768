package com.jalnoren.at.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.jalnoren.at.TickApplication;

/**
 * Gives code without an Activity the application context and its resources.
 */
public class UIUtil {

    public static Context getContext() {
        return TickApplication.getInstance();
    }

    public static Drawable getDrawable(int id) {
        return getContext().getResources().getDrawable(id);
    }

    /**
     * Converts pixels to density-independent pixels, rounded to the nearest whole number.
     */
    public static int px2Dip(int px) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
