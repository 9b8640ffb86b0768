package com.jalnoren.at.domain;

/**
 * Answer of ApiService.getKUserinfoMsghttp; no screen reads it yet.
 */
public class KUserinfoMsghttp {
}
