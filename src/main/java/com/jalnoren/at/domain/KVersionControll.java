package com.jalnoren.at.domain;

/**
 * Answer of ApiService.getKVersionControll; no screen reads it yet.
 */
public class KVersionControll {
}
