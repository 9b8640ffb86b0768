/*
 * Adds no members, so all its behaviour comes from ShareCallbackActivity.
 */
package com.jalnoren.at.apshare;

import com.umeng.socialize.media.ShareCallbackActivity;

public class ShareEntryActivity extends ShareCallbackActivity {
}
