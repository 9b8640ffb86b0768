/*
 * Shows a short or long toast with the given text, using the context that UIUtil.getContext()
 * returns.
 */
package com.jalnoren.at.util;

import android.widget.Toast;

public class ToastUtil {
    public static void toastShort(String s) {
        Toast.makeText(UIUtil.getContext(), s, Toast.LENGTH_SHORT).show();
    }

    public static void toastLong(String s) {
        Toast.makeText(UIUtil.getContext(), s, Toast.LENGTH_LONG).show();
    }
}
