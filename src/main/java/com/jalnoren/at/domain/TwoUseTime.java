package com.jalnoren.at.domain;

import java.util.List;

/**
 * Usage over a period: one item per hour, day or month, each with its time and its minutes.
 */
public class TwoUseTime {
    private List<UseTimeData> data;

    public List<UseTimeData> getData() {
        return data;
    }

    public static class UseTimeData {
        private String time;
        private String sumtime;

        public String getTime() {
            return time;
        }

        /**
         * Minutes, as whole-number text.
         */
        public String getSumtime() {
            return sumtime;
        }
    }
}
