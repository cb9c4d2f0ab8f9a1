/*
 * File helpers that accept null paths, plus a delete that removes a whole directory tree.
 */
package tellebex.common.util_lib.file;

import java.io.File;

public class FileUtil {

    public static boolean isFileExist(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /**
     * The file's size in bytes; 0 for a missing or null path.
     */
    public static long getFileSize(String path) {
        // File.length() already gives 0 for a missing file, so only null needs its own case.
        return path == null ? 0 : new File(path).length();
    }

    /**
     * Deletes the file, or the directory with everything under it.
     */
    public static boolean deleteFile(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        // listFiles returns null for plain files, which ends the recursion. Children go first
        // because a directory can only be deleted once it is empty. A failed child delete is not
        // reported; the result is only the delete of the top entry.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
