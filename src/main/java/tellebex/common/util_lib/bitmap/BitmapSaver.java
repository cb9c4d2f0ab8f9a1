/*
 * Saves a bitmap at a path the caller chooses, creating missing parent directories and choosing
 * the compression format from the file extension. The directory-and-name form joins the two parts
 * and always overwrites.
 */
package tellebex.common.util_lib.bitmap;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a bitmap to a file: JPEG for .jpg/.jpeg names, PNG otherwise.
 */
public class BitmapSaver {

    public static BitmapSaver create() {
        return new BitmapSaver();
    }

    public String saveBitmap(String dir, String name, Bitmap bitmap) {
        return saveBitmap(new File(dir, name).getAbsolutePath(), bitmap, true);
    }

    /**
     * Returns the path of the saved file, or null when nothing could be written. Without overwrite an existing
     * file is kept and its path returned.
     */
    public String saveBitmap(String path, Bitmap bitmap, boolean overwrite) {
        File file = new File(path);
        // This check comes before the null-bitmap check, so an existing file's path is returned
        // even when no bitmap is given.
        if (file.exists() && !overwrite) {
            return path;
        }
        if (bitmap == null) {
            return null;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The extension is compared case-insensitively, so PHOTO.JPG is written as JPEG. Names
        // such as .webp, or names with no extension, fall through to PNG.
        String lower = path.toLowerCase();
        Bitmap.CompressFormat format = lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality is 100; PNG is lossless and does not use it. A false result from compress
            // becomes null, and try-with-resources closes the stream in every case.
            return bitmap.compress(format, 100, out) ? path : null;
        } catch (IOException e) {
            return null;
        }
    }
}
