/* A stand-in for Umeng share's DingCallBack (not served here): the screen a DingTalk app calls back to; no app is installed, so it has nothing to hand on and closes. */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class DingCallBack extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes without reading the intent; Umeng's activity hands DingTalk's reply to the SDK.
        finish();
    }
}
