package com.tellebex.module_person_info.utils;

import com.tellebex.common_module.helper.FileHelper;

import java.io.File;

import tellebex.common.util_lib.file.FileUtil;

/******
 *
 * Temporary cache helpers
 */

public class TmpCacheUtils {

    /**
     * Size of the temporary cache (picture and temp directories) as readable text
     */
    public static String getTmpCacheSize() {
        long size = getFolderSize(new File(FileHelper.getInstance().getPictureDir()));
        size += getFolderSize(new File(FileHelper.getInstance().getTempDir()));

        // Units step at 1024. For example, 1536 bytes gives "1.50KB" and 2097152 bytes gives
        // "2.00MB".
        if (size < 1024) {
            return String.format("%dB", size);
        } else if (size < 1024 * 1024) {
            return String.format("%.2fKB", size / 1024f);
        } else {
            return String.format("%.2fMB", size / (1024f * 1024));
        }
    }

    /**
     * Deletes the temporary cache
     */
    public static void deleteTmpCache() {
        FileUtil.deleteFile(FileHelper.getInstance().getPictureDir());
        FileUtil.deleteFile(FileHelper.getInstance().getTempDir());
    }


    /**
     * Total size of a folder, or of a single file
     */
    public static long getFolderSize(File folder) {
        long size = 0;

        // A missing path counts as 0 bytes, and a plain file counts as its own size.
        if (folder == null || !folder.exists()) {
            return size;
        }

        if (!folder.isDirectory()) {
            return FileUtil.getFileSize(folder.getAbsolutePath());
        }

        // Subdirectories are summed recursively.
        for (File file : folder.listFiles()) {
            size += file.isDirectory() ? getFolderSize(file) : FileUtil.getFileSize(file.getAbsolutePath());
        }
        return size;
    }
}
