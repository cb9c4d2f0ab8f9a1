/*
 * A background service that refreshes the cached splash ad. It requests the banner list and keeps
 * only the first entry. It makes sure that entry's image is on disk at the path mapped by AdVo,
 * then records the entry's JSON in PublicProfile, which the splash screen reads on its next start.
 * An empty reply, or an entry with no image URL, clears the stored info so no ad is shown.
 */
package com.tellebex.wengweng.module.splash.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tellebex.common_module.utils.ImgFileUtils;
import com.tellebex.wengweng.http.Http;
import com.tellebex.wengweng.module.splash.bean.AdVo;
import com.tellebex.wengweng.sp.PublicProfile;

import java.util.List;

import tellebex.common.api_client_lib.callback.EmptyToastResponse;
import tellebex.common.api_client_lib.callback.PojoResponse;
import tellebex.common.api_client_lib.request.InvokeCallback;
import tellebex.common.api_client_lib.utils.GsonUtils;
import tellebex.common.util_lib.bitmap.BitmapSaver;
import tellebex.common.util_lib.file.FileUtil;

public class SaveAdsIntentService extends IntentService {
    private static final String ID = "ZKService";

    public SaveAdsIntentService() {
        super("SaveAdsIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart(@Nullable Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The presenter starts this service with startForegroundService, so on API 26+ it must
        // create a channel and enter the foreground before doing its work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel chan = new NotificationChannel(ID, "蜜蜂嗡嗡", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(chan);
            }
            Notification.Builder notification = new Notification.Builder(getApplicationContext(), ID);
            startForeground(86, notification.build());
        }

        requestAds();
    }

    private void requestAds() {
        InvokeCallback invokeCallback = Http.requestBannerList(8);
        EmptyToastResponse response = new PojoResponse<List<AdVo>>() {
            @Override
            public void onResponsePojo(int code, @Nullable List<AdVo> bannerBeans) {
                if (bannerBeans != null && bannerBeans.size() > 0) {
                    saveAdVo(bannerBeans.get(0));
                } else {
                    PublicProfile.getInstance().setAdsInfo("");
                }
            }
        };
        // Errors are not toasted, since this runs in the background.
        response.noToast();

        invokeCallback.execute(response);
    }

    /**
     * Stored JSON is only ever written when the image file exists. If the JSON and file both
     * match, nothing changes. If only the file exists, the JSON is rewritten. Otherwise the image
     * is downloaded, and the JSON is stored only if the saved file is found.
     */
    private void saveAdVo(@Nullable AdVo bannerBean) {
        if (bannerBean != null && !TextUtils.isEmpty(bannerBean.conUrl)) {
            // String.valueOf turns a null JSON result into the text "null", so equals() is never
            // called on null.
            if (String.valueOf(GsonUtils.toJson(bannerBean)).equals(PublicProfile.getInstance().getAdsInfo())
                    && FileUtil.isFileExist(bannerBean.mappingLocalPath())) {
                // 此链接和图片都存在，直接返回
                return;
            } else if (FileUtil.isFileExist(bannerBean.mappingLocalPath())) {
                PublicProfile.getInstance().setAdsInfo(GsonUtils.toJson(bannerBean));
                return;
            }

            Bitmap bitmap = ImgFileUtils.getImage(bannerBean.conUrl);
            // The bitmap is saved to the same mapped path that showLocalAds checks, so a
            // successful save makes the ad showable.
            String path = BitmapSaver.create().saveBitmap(bannerBean.mappingLocalPath(), bitmap, true);
            if (FileUtil.isFileExist(path)) {
                PublicProfile.getInstance().setAdsInfo(GsonUtils.toJson(bannerBean));
            }
        } else {
            // A null entry or an empty image URL clears the stored ad.
            PublicProfile.getInstance().setAdsInfo("");
        }
    }

}
