package com.jalnoren.at;

/**
 * 一些常用的数据。
 */
public class Constants {
    /**
     * 应用的 App Id
     */
    public static final String APPID = "YOUR_APP_ID";
}
