/*
 * Downloads a file over HTTP with OkHttp into a chosen directory and reports start, progress,
 * success or failure to an optional listener. download validates the address and calls onStart on
 * the caller's thread, then queues the request. Every later callback runs on OkHttp's callback
 * thread, so a listener touching UI must switch threads itself. Each get() makes a new instance
 * with its own OkHttpClient.
 */
package com.tellebex.module_version_update;

import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    private final OkHttpClient okHttpClient;

    public static DownloadUtil get() {
        return new DownloadUtil();
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url 下载连接
     * @param savePath 储存下载文件的目录
     * @param saveName 文件名
     * @param listener 下载监听
     */
    public void download(String url,final String savePath,final String saveName,@Nullable final OnDownloadListener listener) {
        // Only the prefix is checked, so both http and https addresses pass; an empty or null url
        // fails at once without onStart.
        if(TextUtils.isEmpty(url) || !url.startsWith("http")){
            if(listener != null) listener.onDownloadFailed("下载地址出错");
            return;
        }
        Request request = new Request.Builder().url(url).build();
        if(listener != null) listener.onStart();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if(listener != null) listener.onDownloadFailed(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                // 下载保存的文件
                File file = null;
                try {
                    // A non-2xx status becomes an IOException caught below, so the listener sees
                    // for example "java.io.IOException: HTTP 404".
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                        File dir = new File(savePath);
                        // If savePath does not exist and cannot be created, the file goes to the
                        // public Downloads directory under the same name instead.
                        if (!dir.exists() && !dir.mkdirs()) {
                            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                            file = new File(downloadsDir, saveName);
                        } else {
                            file = new File(savePath, saveName);
                        }
                    // An existing file of that name is deleted so the new download replaces it.
                    if(file.exists()) file.delete();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress is bytes so far over the declared length; for example, 1024 of
                        // 4096 bytes reports 0.25 with total 4096.
                        if(listener != null) listener.onDownloading(sum * 1.0f / total, total);
                    }
                    fos.flush();
                    if(listener != null) listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    if(listener != null) listener.onDownloadFailed(e.toString());
                } finally {
                    // Both streams are closed whether the copy succeeded or failed, and errors
                    // while closing are dropped without reaching the listener.
                    try {
                        if (is != null) is.close();
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }


    /**下载监听*/
    public interface OnDownloadListener {
        void onStart();

        /**下载成功*/
        void onDownloadSuccess(File file);

        /**下载进度*/
        void onDownloading(float progress, long total);

        /**
         * 下载失败
         * @param errorTip 错误内容
         */
        void onDownloadFailed(String errorTip);
    }
}
