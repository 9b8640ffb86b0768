/*
 * Keeps the application instance and main-thread handles in static fields so other code can reach
 * the main Thread, its tid, Looper and a Handler; all stay null or 0 until onCreate runs.
 */
package com.jalnoren.at;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class TickApplication extends Application {

    private static TickApplication instance;
    public static Thread mMainThread;
    public static int mMainThreadTid;
    public static Looper mMainLooper;
    public static Handler mHandler;
    public static int testplay;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 获取主线程
        mMainThread = Thread.currentThread();
        // 获取主线程tid
        mMainThreadTid = android.os.Process.myTid();

        mMainLooper = getMainLooper();
        // onCreate runs on the main thread, so this Handler is bound to the main looper.
        mHandler = new Handler();
        testplay = 1;
    }

    public static TickApplication getInstance() {
        return instance;
    }

}
