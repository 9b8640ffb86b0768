package com.jalnoren.at.domain;

/**
 * Answer of ApiService.getKIDTodaySort; no screen reads it yet.
 */
public class KIDTodaySort {
}
