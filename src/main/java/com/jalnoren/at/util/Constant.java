/*
 * Holds string keys and server paths as interface constants, which Java makes implicitly public,
 * static and final. The value of each top-level key spells its own name. Keys are grouped by
 * prefix: COUNT*, PEOPLE_*, sound, colour and timer settings. The nested Url interface supplies
 * the base host and the endpoint paths that ApiService names in its @POST annotations.
 */
package com.jalnoren.at.util;

public interface Constant {


    String COUNTYEAR = "COUNTYEAR";
    String COUNTMNONTH = "COUNTMNONTH";
    String COUNTDAY = "COUNTDAY";


    String PEOPLE_ID = "PEOPLE_ID";
    String PEOPLE_NAME = "PEOPLE_NAME";
    String PEOPLE_WORKID = "PEOPLE_WORKID";
    String PEOPLE_SEX = "PEOPLE_SEX";
    String PEOPLE_PLACE = "PEOPLE_PLACE";

    String PEOPLE_HISTORYRANK = "PEOPLE_HISTORYRANK";
    String PEOPLE_TODAYRANK = "PEOPLE_TODAYRANK";
    String PEOPLE_SUMTIME = "PEOPLE_SUMTIME";
    String NOWTIME = "NOWTIME";
    String PEOPLE_TIME = "PEOPLE_TIME";

    String TITLE = "TITLE";
    String CONFIG = "CONFIG";

    String TEST = "TEST";

    String SET_RUN_TIME = "SET_RUN_TIME";
    String SET_RELAX_TIME = "SET_RELAX_TIME";
    String SOUND_SWITCH = "SOUND_SWITCH";
    String SOUND_ORDER = "SOUND_ORDER";


    String DATA_FOR_NOTICE_SOUND = "DATA_FOR_NOTICE_SOUND";
    String DATA_FOR_NOTICE_TEXT = "DATA_FOR_NOTICE_TEXT";

    String IS_OPEN = "IS_OPEN";
    String IS_HIDE_TIP = "IS_HIDE_TIP";
    String MODE = "MODE";

    String BACKGROUND = "BACKGROUND";

    String COUNTINIT = "COUNTINIT";

    String COLORSTATUE = "COLORSTATUE";


    String BACK_COLOR_ZERO = "BACK_COLOR_ZERO";

    String BACK_COLOR_ONE = "BACK_COLOR_ONE";
    String BACK_COLOR_TWO = "BACK_COLOR_TWO";
    String BACK_COLOR_THREE = "BACK_COLOR_THREE";
    String COLOR_AS = "COLOR_AS";

    String TIMESTAMP_INIT = "TIMESTAMP_INIT";

    String IS_KEEP_LIGHT = "IS_KEEP_LIGHT";
    String IS_ALLOW_COMMON = "IS_ALLOW_COMMON";

    String SOUNDID_WC = "SOUNDID_WC";

    String SOUNDID_XX = "SOUNDID_XX";

    String INIT_TIME = "INIT_TIME";
    String INIT_MIN = "INIT_MIN";
    String INIT_SEC = "INIT_SEC";

    String RELAX_MIN = "RELAX_MIN";
    String RELAX_SEC = "RELAX_SEC";

    String NOTICTEXT = "NOTICTEXT";

    String COUNTEND = "COUNTEND";


    String END_TIME = "END_TIME";

    String USETIME = "USETIME";

    /**
     * Each path starts with "/", so Retrofit resolves it from the root of HOST rather than
     * appending it to any path that HOST carries.
     */
    interface Url {
        String HOST = "http://api.example";

        String TIME_SORT = "/Api/TimeSort/get_all_sort/flag/1";

        String TODAY_SORT = "/Api/TimeSort/get_today_sort/flag/1";

        String TWOUSETIME = "/Api/TimeSort/usetimeMsg/flag/1";

        String KHISTORYSORT = "/Api/TimeSort/get_history_sort/flag/1";

        /**
         * Equal to TODAY_SORT, so getTodaySort and getKIDTodaySort reach the same endpoint.
         */
        String KIDTODAYSORT = "/Api/TimeSort/get_today_sort/flag/1";

        String KVERSIONCONTROLL = "/Api/TimeSort/getVer/flag/1";

        /**
         * Equal to TWOUSETIME.
         */
        String KUSETWOTIME = "/Api/TimeSort/usetimeMsg/flag/1";

        String KUSERINFOMSGHTTP = "/Userinfo/UserInfo/appMsg/flag/1";

        String KUSETIME = "/Api/TimeSort/appUseTime/flag/1";

    }

}
