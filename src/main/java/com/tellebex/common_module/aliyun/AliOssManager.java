package com.tellebex.common_module.aliyun;

import android.app.Activity;

import com.tellebex.common_module.aliyun.bean.AliOssTokenBean;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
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
        if (token == null || filePath == null) return result;
        String name = new File(filePath).getName();
        String url = token.endpoint + "/" + token.bucketName + "/goods/" + UUID.randomUUID().toString().replace("-", "")
                + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        try {
            byte[] bytes = Files.readAllBytes(new File(filePath).toPath());
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setRequestProperty("x-oss-security-token", token.securityToken);
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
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
