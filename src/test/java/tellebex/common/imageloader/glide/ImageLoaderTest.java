/*
 * A Robolectric test that writes an 8×8 red PNG to a temporary file, asks the ImageLoader
 * singleton to show it in an ImageView, and runs the main looper until the callback reports. It
 * then checks that the callback received the same path and a drawable, and that the view shows
 * that drawable. InitProvider is created first so that its application context is set before the
 * loader runs.
 */
package tellebex.common.imageloader.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import tellebex.common.imageloader.glide.callback.DrawableLoadedCallback;
import tellebex.common.imageloader.glide.provider.InitProvider;

/**
 * ImageLoaderForGlideImpl through the generated GlideApp: a local picture reaches the ImageView and the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    /** The loader holds its callback weakly: the test keeps it, or a collection during the wait would drop the report. */
    private DrawableLoadedCallback callback;

    @Test
    public void localPictureIsShownAndReported() throws Exception {
        Robolectric.setupContentProvider(InitProvider.class);
        File file = File.createTempFile("pic", ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored. Try-with-resources closes the
            // file, so it is complete before the load starts.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // Fixed 8×8 layout params give the view a size without attaching it to a window.
        view.setLayoutParams(new ViewGroup.LayoutParams(8, 8));
        // Single-element arrays let the lambda store results that the test reads afterwards.
        final Drawable[] loaded = new Drawable[1];
        final String[] url = new String[1];
        callback = (u, d) -> {
            url[0] = u;
            loaded[0] = d;
        };
        ImageLoader.getInstance().displayImage(view, file.getAbsolutePath(), 0, 0, callback);
        // Waits at most 1500 rounds of 20 ms, about 30 s. Glide decodes on its own threads, and
        // idle() delivers what they post to the main thread.
        for (int i = 0; i < 1500 && url[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(file.getAbsolutePath(), url[0]);
        assertNotNull(loaded[0]);
        // assertEquals uses equals, so the view must hold the drawable that was reported.
        assertEquals(loaded[0], view.getDrawable());
    }
}
