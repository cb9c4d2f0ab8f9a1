/*
 * checkUpdate posts the version check, and a success response either toasts that the app is
 * current or shows a dialog whose confirm button starts the download. download saves the file as
 * update.apk in an apk folder under the cache directory, and once it arrives, install opens it
 * through a content URI. Download and install work from the application context, so neither holds
 * the activity.
 */
package com.tellebex.module_version_update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_api.api.Post_api_system_version_check;
import com.tellebex.common_module.fileprovider.CommonFileProvider;
import com.tellebex.common_module.ui.window.impl.MessageStyleDialog;
import com.tellebex.common_service.providers.IUpdateProvider;

import java.io.File;

import tellebex.common.api_client_lib.callback.context.ResultContextResponse;
import tellebex.common.api_client_lib.data.Params;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.api_client_lib.request.InvokeClient;
import tellebex.common.util_lib.ToastUtil;

/**
 * Asks the server for the newest version; when there is one, offers it (remark) and on consent
 * downloads the APK with DownloadUtil into the app's cache and hands it to the installer.
 */
@Route(path = "/p_update_version/update_apk")
public class UpdateApkProvider implements IUpdateProvider {

    /**
     * Nothing to prepare; each check builds its own request.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * @param showLoading whether a waiting dialog shows during the check
     */
    @Override
    public void checkUpdate(Activity activity, boolean showLoading) {
        InvokeClient.with(Post_api_system_version_check.class).newInvoke(new Params())
                .execute(new ResultContextResponse(activity, showLoading) {
                    @Override
                    public void onResponseSuccess(int requestCode, JSONResp resp) {
                        // A missing updateFlag counts as 0, so only a nonzero flag leads to the
                        // dialog.
                        if (resp.optInt("updateFlag", 0) == 0) {
                            ToastUtil.showToast("当前已是最新版本");
                            return;
                        }
                        String url = resp.optString("downloadUrl");
                        new MessageStyleDialog(activity)
                                .setTitle("发现新版本")
                                .setMessage(resp.optString("remark"))
                                .setPositiveButton("立即更新", v -> download(activity, url))
                                .setNegativeButton("以后再说", null)
                                .show();
                    }
                });
    }

    private void download(Activity activity, String url) {
        Context context = activity.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        // DownloadUtil receives a directory path and a file name; every update uses the same name,
        // update.apk.
        DownloadUtil.get().download(url, new File(context.getCacheDir(), "apk").getPath(), "update.apk",
                new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onStart() {
                        ToastUtil.showToast("开始下载新版本");
                    }

                    @Override
                    public void onDownloadSuccess(File file) {
                        // Install and the failure toast are posted to the main looper, so they run
                        // on the main thread whichever thread DownloadUtil calls back on.
                        main.post(() -> install(context, file));
                    }

                    @Override
                    public void onDownloading(float progress, long total) {
                    }

                    @Override
                    public void onDownloadFailed(String errorTip) {
                        main.post(() -> ToastUtil.showToast("下载失败：" + errorTip));
                    }
                });
    }

    private void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The APK is shared as a content URI from CommonFileProvider with its authority, since the
        // installer cannot be given a plain file path on current Android.
        intent.setDataAndType(CommonFileProvider.getUriForFile(context, CommonFileProvider.getAuth(context), apk),
                "application/vnd.android.package-archive");
        // NEW_TASK is required when starting an activity from the application context; the read
        // grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
