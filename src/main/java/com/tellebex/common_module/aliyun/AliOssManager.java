/*
 * Uploads one local picture to object storage with a single HTTP PUT. The caller supplies the
 * credentials from AliOssTokenBean; the object key is a random name under goods/ that keeps the
 * file's extension. The outcome comes back in UploadResult, whose cloudUrl is set only on an HTTP
 * 200.
 */
package com.tellebex.common_module.aliyun;

import android.app.Activity;

import com.tellebex.common_module.aliyun.bean.AliOssTokenBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * Uploads pictures to the storage that api/oss/info names: a PUT of the file's bytes to
 * endpoint/bucket/object carrying the security token; the stored object is served back from the
 * same address.
 */
public class AliOssManager {

    public static class UploadResult {
        /** The stored picture's address; null when the upload failed. */
        public String cloudUrl;
    }

    /**
     * Blocks until the upload ends, so it is called off the main thread.
     */
    public static UploadResult syncUploadFile(Activity activity, AliOssTokenBean token, String filePath) {
        UploadResult result = new UploadResult();
        // Missing credentials or path return an empty result at once, without any request.
        if (token == null || filePath == null) return result;
        String name = new File(filePath).getName();
        String url = token.endpoint + "/" + token.bucketName + "/goods/" + UUID.randomUUID().toString().replace("-", "")
                + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        try {
            File file = new File(filePath);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setRequestProperty("x-oss-security-token", token.securityToken);
            // The body length is known in advance, so it is sent with a fixed Content-Length and
            // streamed rather than buffered whole in memory.
            connection.setFixedLengthStreamingMode(file.length());
            // Streamed: java.nio.file is not there below API 26.
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            // Any status other than 200 leaves cloudUrl null, so the caller sees it as a failure.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                result.cloudUrl = url;
            }
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
