/*
 * Holds one parsed ranking reply: a list of entries, each with a name, a total time and a sex, all
 * kept as text and exposed through getters only.
 */
package com.jalnoren.at.domain;

import java.util.List;

/**
 * A ranking list, most minutes first.
 */
public class TimeSort {
    private List<SortData> data;

    public List<SortData> getData() {
        return data;
    }

    public static class SortData {
        private String name;
        private String sumTime;
        private String sex;

        public String getName() {
            return name;
        }

        public String getSumTime() {
            return sumTime;
        }

        public String getSex() {
            return sex;
        }
    }
}
