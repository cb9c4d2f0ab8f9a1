/*
 * Display-less activity that does all its work in onCreate: it decodes the image at the "path"
 * extra, cuts the largest centred square from it, writes that as a JPEG into the cache directory,
 * passes the file to CropUtils.callBackAction and finishes. newIntent builds the launching intent
 * with that extra.
 */
package com.tellebex.common_module.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the picked image to its centre square, saves it as a JPEG in the cache and hands the
 * file to {@link CropUtils#callBackAction(File)}, then closes. An image that cannot be read or
 * written is dropped.
 */
public class CropCenterActivity extends Activity {
    private static final String EXTRA_PATH = "path";

    public static Intent newIntent(Context context, String path) {
        return new Intent(context, CropCenterActivity.class).putExtra(EXTRA_PATH, path);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File result = crop(getIntent().getStringExtra(EXTRA_PATH));
        if (result != null) {
            // The callback runs only on success; on failure the activity closes without calling
            // back.
            CropUtils.callBackAction(result);
        }
        // Finishes in every case, so the screen never stays open.
        finish();
    }

    private File crop(String path) {
        Bitmap source = path == null ? null : BitmapFactory.decodeFile(path);
        if (source == null) return null;
        // The square's side is the shorter edge: a 400×300 picture gives size 300 with offsets 50
        // and 0, and the crop spans x 50 to 350 and all of y.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        // The timestamp makes each output name new, so an earlier crop file is not overwritten.
        File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out;
        } catch (IOException e) {
            // A write failure returns null, as if the image had not been read.
            return null;
        }
    }
}
