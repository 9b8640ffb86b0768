/*
 * Stand-in for the share SDK's callback screen (not served by any registry): a plain Activity.
 */
package com.umeng.socialize.media;

import android.app.Activity;

public class ShareCallbackActivity extends Activity {
}
