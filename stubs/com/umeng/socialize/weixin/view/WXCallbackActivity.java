/* A stand-in for Umeng share's WXCallbackActivity (not served here): the screen a WeChat app calls back to; no app is installed, so it has nothing to hand on and closes. */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes without handling the intent; Umeng's activity passes WeChat's reply to the SDK.
        finish();
    }
}
