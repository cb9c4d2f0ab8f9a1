/*
 * Shares content to one chosen platform through the Umeng social SDK, with the kind of content
 * fixed when the helper is built. showToSocial picks by shareType: plain text, an image from a
 * path or URL, an image decoded from base64, or, for any other value, a web link with a title,
 * thumbnail and description. The optional listener is attached to each share. Because the activity
 * is held weakly, sharing does nothing once that activity has been collected.
 */
package com.tellebex.module_home.utils;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.tellebex.common_module.utils.BitmapToBase64;

import java.lang.ref.WeakReference;

import tellebex.common.util_lib.java.TextUtil;

public class SocialShareHelper {

    /**
     * A weak reference keeps this helper from holding the activity in memory after it is gone.
     */
    private WeakReference<Activity> activity;
    private UMShareListener umShareListener;

    private String link, title, shareContent, thumbUrl, image;
    private int shareType;

    /**
     * @param activity     获取参数的 activity
     * @param shareType    分享类型 0文字 1图片 4 base64图片 其他为网址
     * @param shareContent 要分享的文字
     * @param thumbUrl     缩略图，分享网址时使用
     * @param link         分享的链接，分享网址时使用
     * @param title        分享标题，分享网址时使用
     * @param image        图片，shareType = 1 时为图片地址，shareType = 4 时为图片 base64
     */
    public SocialShareHelper(Activity activity, int shareType, String link, String title, String shareContent, String thumbUrl, String image) {
        this.activity = new WeakReference<>(activity);
        this.shareType = shareType;
        this.link = link;
        this.title = title;
        this.shareContent = shareContent;
        this.thumbUrl = thumbUrl;
        this.image = image;
    }

    /**
     * Call this before showToSocial, because each share reads the field at that moment; null means
     * no callback.
     */
    public void setUmShareListener(UMShareListener umShareListener) {
        this.umShareListener = umShareListener;
    }

    public void showToSocial(SHARE_MEDIA shareMedia) {
        // Returns without sharing if the activity has been collected.
        if (getActivity() == null) {
            return;
        }

        switch (shareType) {
            case 0: {
                //文字
                new ShareAction(getActivity()).setPlatform(shareMedia)
                        .withText(shareContent)
                        .setCallback(umShareListener)
                        .share();
                break;
            }

            case 1: {
                UMImage image = new UMImage(getActivity(), this.image);
                // The shared image also serves as its own thumbnail.
                image.setThumb(image);
                new ShareAction(getActivity()).setPlatform(shareMedia)
                        .withMedia(image)
                        .setCallback(umShareListener)
                        .share();
                break;
            }

            case 4: {
                // The base64 string is first decoded into a Bitmap, and that bitmap is then
                // shared.
                UMImage image = new UMImage(getActivity(), BitmapToBase64.base64ToBitmap(this.image));
                image.setThumb(image);
                new ShareAction(getActivity()).setPlatform(shareMedia)
                        .withMedia(image)
                        .setCallback(umShareListener)
                        .share();
                break;
            }

            default: {
                UMWeb web = new UMWeb(link);
                web.setTitle(title);
                // An empty thumbUrl falls back to a fixed default logo image.
                web.setThumb(new UMImage(getActivity(), TextUtil.isEmpty(thumbUrl) ? "https://share-assets.example/mfww/2003/share_app_logo.png" : thumbUrl));
                // An empty shareContent uses the title as the description.
                web.setDescription(TextUtil.isEmpty(shareContent) ? title : shareContent);
                new ShareAction(getActivity()).setPlatform(shareMedia)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                break;
            }
        }

    }

    @Nullable
    private Activity getActivity() {
        return activity != null ? activity.get() : null;
    }
}
