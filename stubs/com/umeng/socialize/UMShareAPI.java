/*
 * A stand-in for Umeng share's UMShareAPI (not served here; there is no WeChat or other client on this machine).
 * Sign-in and share report that the platform's app is not installed, unless a test has handed a result with
 * handResult: the next sign-in then completes with that data, or the next share reports success.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;
    private UMShareConfig config = new UMShareConfig();
    private Map<String, String> handedResult;
    private String lastShare;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** For tests only: the next sign-in or share succeeds, a sign-in with this data. */
    public void handResult(Map<String, String> data) {
        handedResult = data;
    }

    /** For tests only: what the last share carried (platform, text and media), as text; null before any. */
    public String lastShare() {
        return lastShare;
    }

    void shared(String share) {
        lastShare = share;
    }

    /**
     * This method has no counterpart in Umeng's class. It clears the handed result as it reads it,
     * so each handed result serves one sign-in or share only.
     */
    Map<String, String> takeResult() {
        Map<String, String> result = handedResult;
        handedResult = null;
        return result;
    }

    static Throwable notInstalled(SHARE_MEDIA platform) {
        return new IllegalStateException(platform + " is not installed");
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        int action = config.needAuthOnGetUserInfo ? ACTION_AUTHORIZE : ACTION_GET_PROFILE;
        listener.onStart(platform);
        Map<String, String> result = takeResult();
        if (result != null) {
            listener.onComplete(platform, action, result);
        } else {
            listener.onError(platform, action, notInstalled(platform));
        }
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onComplete(platform, ACTION_DELETE, Collections.emptyMap());
        }
    }

    public void release() {
        handedResult = null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No platform app was opened, so no result comes back.
    }
}
