/*
 * Shows ShareWebLinkDialog with the share content on a live activity and bridges its
 * UMShareListener events to an optional Action<Boolean>. InnerShareListener calls the action with
 * true at most once, on whichever of onStart or onResult comes first, then drops its reference.
 * Errors and cancels never call the action. When the activity is null or finishing, nothing is
 * shown and releaseProvider is not called.
 */
package com.tellebex.module_home.providers;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tellebex.common_service.callback.Action;
import com.tellebex.common_service.providers.IShareWebLinkProvider;
import com.tellebex.common_service.utils.WarehouseRelease;
import com.tellebex.module_home.module.share.dialog.ShareWebLinkDialog;

import java.lang.ref.SoftReference;

@Route(path = "/p_home/share_web_link")
public class ShareWebLinkProvider implements IShareWebLinkProvider {

    @Override
    public void show(@Nullable Activity activity, int shareType, String link, String title, String desc, String imgUrl, String image, Action<Boolean> action) {
        if (activity != null && !activity.isFinishing()) {
            new ShareWebLinkDialog(activity)
                    .setShareContent(shareType, link, title, desc, imgUrl, image)
                    .setUmShareListener(new InnerShareListener(action))
                    .showPopupWindow();

            // 释放
            WarehouseRelease.releaseProvider(this);
        }
    }


    @Override
    public void init(Context context) {

    }


    static class InnerShareListener implements UMShareListener {
        /**
         * Held through a SoftReference, so the action can be collected under memory pressure, in
         * which case no call is made.
         */
        private SoftReference<Action<Boolean>> action;

        InnerShareListener(Action<Boolean> action) {
            // A null action still yields a SoftReference whose get returns null, so the listener
            // never calls anything.
            this.action = new SoftReference<>(action);
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
            if (action != null && action.get() != null) {
                action.get().onAction(true);
                // Clearing and nulling the reference makes every later event, such as onResult
                // after onStart, skip the action.
                action.clear();
                action = null;
            }
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            if (action != null && action.get() != null) {
                action.get().onAction(true);
                action.clear();
                action = null;
            }

        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
        }
    }
}
