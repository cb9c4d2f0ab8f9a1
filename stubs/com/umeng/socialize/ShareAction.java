/*
 * A stand-in for Umeng share's ShareAction (not served here): gathers the content; share() reports to the
 * callback that the platform's app is not installed, unless a test handed UMShareAPI a result; UMShareAPI keeps
 * what was shared last.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Arrays;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private Object[] medias;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        medias = new Object[]{image};
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        medias = new Object[]{web};
        return this;
    }

    public ShareAction withMedias(UMImage... images) {
        medias = images;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        UMShareAPI.get(activity).shared(platform + " " + text + " " + Arrays.toString(medias));
        // The handed result is taken before the callback check, so it is used up even by a share
        // that has no callback.
        boolean handed = UMShareAPI.get(activity).takeResult() != null;
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        if (handed) {
            callback.onResult(platform);
        } else {
            callback.onError(platform, UMShareAPI.notInstalled(platform));
        }
    }
}
