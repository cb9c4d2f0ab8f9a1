package tellebex.common.util_lib.file;

import java.io.File;

public class FileUtil {

    public static boolean isFileExist(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /**
     * The size in bytes; a directory counts everything under it, a missing path 0.
     */
    public static long getFileSize(String path) {
        return path == null ? 0 : size(new File(path));
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    /**
     * Deletes the file, or the directory with everything under it.
     */
    public static boolean deleteFile(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
