/*
 * Carries a parsed reply as a list of TodaySortData entries exposed through getters only; this
 * class has no setters.
 */
package com.jalnoren.at.domain;

import java.util.List;

/**
 * The user's own ranking: today's minutes and rank, all minutes and rank.
 */
public class TodaySort {
    private List<TodaySortData> data;

    public List<TodaySortData> getData() {
        return data;
    }

    /**
     * Every field is a String, ranks and times included, so a caller must parse them before
     * comparing or adding. Compared as text, "10" sorts before "9".
     */
    public static class TodaySortData {
        private String name;
        private String todayRank;
        private String historyRank;
        private String time;
        private String sumTime;
        private String sex;

        public String getName() {
            return name;
        }

        public String getTodayRank() {
            return todayRank;
        }

        public String getHistoryRank() {
            return historyRank;
        }

        public String getTime() {
            return time;
        }

        public String getSumTime() {
            return sumTime;
        }

        public String getSex() {
            return sex;
        }
    }
}
