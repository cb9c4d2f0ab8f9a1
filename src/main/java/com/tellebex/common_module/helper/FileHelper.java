/*
 * Chooses and creates app folders for cached, temporary, web and picture files. initialize must
 * run first to set the static base folder: a folder named after the package on mounted external
 * storage, otherwise the internal cache directory. The lazily created singleton then puts a .cache
 * folder under that base. Each getter creates its subfolder on demand and falls back to a path
 * under the cache folder when mkdirs fails.
 */
package com.tellebex.common_module.helper;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import tellebex.common.util_lib.file.FileUtil;

/**
 * 文件辅助类，初始化必须先调用initialize，在调用getInstance创建实例
 */
public class FileHelper {

    private static String     baseDir;
    private        String     cacheDir;
    private static FileHelper instance;

    public static void initialize(Context context) {
        try {
            // 初始化基本文件夹
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                // 有SD卡
                File baseFilesDir = new File(Environment.getExternalStorageDirectory(), context.getPackageName());
                if (baseFilesDir.exists() || baseFilesDir.mkdirs()) {
                    baseDir = baseFilesDir.getAbsolutePath();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Covers a missing SD card, a failed mkdirs or an exception, any of which leaves the
        // external folder unset; the app's internal cache is used instead.
        if (!FileUtil.isFileExist(baseDir)) {
            baseDir = context.getCacheDir().getAbsolutePath();
        }
    }

    /**
     * The cache folder is chosen once, on the first call, so initialize has to run before that
     * call.
     */
    public static FileHelper getInstance() {
        if (instance == null) {
            synchronized (FileHelper.class) {
                if (instance == null) {
                    instance = new FileHelper();
                }
            }
        }
        return instance;
    }

    private FileHelper() {
        // Used only when baseDir is still null, that is, when initialize never ran.
        String baseCache = Environment.getExternalStorageDirectory().getAbsolutePath() + "/file_helper";
        if (baseDir != null) {
            baseCache = baseDir;
        }
        createCacheDir(baseCache);
    }

    private void createCacheDir(String newDir) {
        File cacheDirFile = new File(newDir, ".cache");
        // If .cache cannot be created, files go straight into the base folder.
        if (cacheDirFile.exists() || cacheDirFile.mkdirs()) {
            cacheDir = cacheDirFile.getAbsolutePath();
        } else {
            cacheDir = newDir;
        }
    }

    public String getTempDir() {
        File tempDir = new File(cacheDir, "temp");
        if (!tempDir.exists()) {
            if(!tempDir.mkdirs()){
                return cacheDir + File.separator + "temp";
            }
        }
        return tempDir.getAbsolutePath();
    }

    public String getWebDir() {
        // The web folder lives inside temp, for example <cacheDir>/temp/web.
        File webDir = new File(getTempDir(), "web");
        if (!webDir.exists()) {
            if(!webDir.mkdirs()){
                return cacheDir + File.separator + "web";
            }
        }
        return webDir.getAbsolutePath();
    }

    public String getPictureDir() {
        // Pictures go to the shared public Pictures folder, not under baseDir.
        File imgDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "zk_pics");
        if (!imgDir.exists()) {
            if(!imgDir.mkdirs()){
                return cacheDir + File.separator + "zb_pics";
            }
        }
        return imgDir.getAbsolutePath();
    }
}
