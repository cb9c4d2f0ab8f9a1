/*
 * Downloads images over HTTP and saves them to files, or reuses a local path that already exists.
 * saveNetworkPicture feeds the bitmap from getImage into saveFile, which writes it with
 * BitmapSaver to a path that getFilePath builds from the MD5 of the URL. saveFile then registers
 * the file with the media scanner. Failures come back as a null bitmap or an empty path rather
 * than exceptions.
 */
package com.tellebex.common_module.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;

import com.tellebex.common_module.helper.FileHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import tellebex.common.util_lib.bitmap.BitmapSaver;
import tellebex.common.util_lib.file.FileUtil;
import tellebex.common.util_lib.java.MD5EncodeUtil;

public class ImgFileUtils {

    /**
     * Null or empty paths count as missing.
     */
    public static boolean isFileExist(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return false;
        }
        return new File(imagePath).exists();
    }

    /**
     * 下载网络图片
     *
     * @param url    图片路径
     */
    public static String saveNetworkPicture(Context context, String url) {
        // A non-http string naming an existing file is returned as is; anything else, null
        // included, goes to the download, and a failed download ends as an empty string from
        // saveFile.
        if (url != null && !url.startsWith("http")) {
            if (FileUtil.isFileExist(url)) {
                return url;
            }
        }
        return saveFile(context, getImage(url), url);
    }

    /**
     * 获取网络图片
     *
     * @param imageUrl 图片的链接地址
     * @return bitmap
     */
    public static Bitmap getImage(String imageUrl) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Connect timeout of 5 seconds; no read timeout is set here.
            conn.setConnectTimeout(5 * 1000);
            conn.setRequestMethod("GET");
            // For error statuses getInputStream throws, which the catch turns into null; a success
            // status other than 200 also yields null.
            InputStream inputStream = conn.getInputStream();
            if (conn.getResponseCode() == 200) {
                byte[] data = readStream(inputStream);
                if (data != null) {
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                }
            }
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 从输入流中获取字节数组
     *
     * @param inputStream InputStream
     * @return byte[]
     * @throws Exception Exception
     */
    private static byte[] readStream(InputStream inputStream) throws Exception {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        // Copies in 1 KB chunks until read returns -1, then closes the given stream as well.
        while ((len = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, len);
        }
        byteArrayOutputStream.close();
        inputStream.close();
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * 保存图片
     *
     * @param bitmap bitmap
     * @param url    图片地址，用于生成文件名
     */
    public static String saveFile(Context context, Bitmap bitmap, String url) {
        // Passes overwrite as true; since names come from the URL, the same URL always maps to the
        // same file.
        return saveFile(context, bitmap, url, true);

    }

    public static String saveFile(Context context, Bitmap bitmap, String url, boolean overWriteFile) {
        if (bitmap == null) {
            return "";
        }
        String filePath = BitmapSaver.create().saveBitmap(getFilePath(url), bitmap, overWriteFile);
        // A file of 100 bytes or less is treated as a failed save and yields an empty string; only
        // larger files go to the media scanner so galleries can index them.
        if (FileUtil.getFileSize(filePath) > 100L) {
            MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{filePath}
                    , null, null);
            return filePath;

        } else {
            return "";
        }
    }

    /**
     * 获取图片保存路径
     *
     * @param url 图片地址，用于生成文件名
     */
    private static String getFilePath(String url) {
        // Prefers the FileHelper picture directory, creating it if needed, and falls back to the
        // public Pictures directory if it can be neither found nor made. The name is zb_pic_ plus
        // the MD5 of the URL.
        File downloadPictureDir = new File(FileHelper.getInstance().getPictureDir());
        File file;
        if (downloadPictureDir.exists() || downloadPictureDir.mkdirs()) {
            file = new File(downloadPictureDir, "zb_pic_" + MD5EncodeUtil.getMD5Encode(url) + ".jpg");

        } else {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "zb_pic_" + MD5EncodeUtil.getMD5Encode(url) + ".jpg");
        }
        return file.getAbsolutePath();
    }
}
