/*
 * Feeds the scan screens a decoded code without a camera. One test draws a QR code into a picture
 * returned by the album; the other passes text straight to the screen's CaptureHelper. The test
 * object subscribes to the default EventBus to collect ScanResultEvents, and is registered only
 * around the picture decode. The barcode test checks the lookup in the server log and the
 * ComparePriceActivity intent that follows.
 */
package com.tellebex.module_scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.alibaba.android.arouter.launcher.ARouter;
import com.king.zxing.CaptureHelper;
import com.tellebex.common_module.utils.CodeUtils;
import com.tellebex.common_service.events.ScanResultEvent;
import com.tellebex.module_home.module.compare_price.ComparePriceActivity;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.ServerRule;

/** The scan screens: a code from the album goes back by event; a known barcode opens the price comparison. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
    @Rule
    public ServerRule server = new ServerRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Filled by onScan and read only after await has seen it non-empty.
     */
    private final List<ScanResultEvent> events = new ArrayList<>();

    @Subscribe
    public void onScan(ScanResultEvent event) {
        events.add(event);
    }

    @Test
    public void pictureWithQrCodeIsDecodedAndPostedWithTheCallersEventCode() throws Exception {
        // eventCode is the caller's tag, which the screen must copy into the event it posts.
        ARouter.getInstance().build("/scan/code_page").withInt("eventCode", 101).navigation();
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class, ServerRule.nextStarted()).setup().get();

        Bitmap code = CodeUtils.createCode("SF1234567890", 300, 300);
        // 300 + 2 × 30 = 360, so the code gets a 30-pixel white margin all round, which gives the
        // decoder a quiet zone.
        Bitmap picture = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(code, 30, 30, null);
        File file = folder.newFile("code.png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(file.toPath(), png.toByteArray());
        // Registered just before the album click, so only this decode's event is collected.
        EventBus.getDefault().register(this);
        activity.findViewById(R.id.action_menu).performClick();
        AlbumFile albumFile = new AlbumFile();
        albumFile.setPath(file.getPath());
        ArrayList<AlbumFile> picked = new ArrayList<>();
        picked.add(albumFile);
        AlbumActivity.sResult.onAction(picked);
        ServerRule.await(() -> !events.isEmpty());
        EventBus.getDefault().unregister(this);

        assertEquals(101, events.get(0).eventCode);
        assertEquals("SF1234567890", events.get(0).result);
        // The screen finishes after posting its result.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void knownBarcodeOpensThePriceComparison() throws Exception {
        ScanGoodsActivity activity = Robolectric.buildActivity(ScanGoodsActivity.class).setup().get();
        scan(activity, "6901234567892");

        // The log line shows the barcode lookup returned 200; only after that reply has
        // ComparePriceActivity been started.
        ServerRule.await(() -> server.log().contains("api/sweep/code/get -> 200"));
        Intent intent = ServerRule.nextStarted();
        assertEquals(ComparePriceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("纯牛奶 250ml×12", intent.getStringExtra("pdtName"));
        assertEquals("草原牧场", intent.getStringExtra("brandName"));
        assertEquals("39.90", intent.getStringExtra("price"));
    }

    /** Hands the text to the scan screen's capture helper, as a decoded frame would be. */
    public static void scan(Activity activity, String text) throws ReflectiveOperationException {
        Field helper = activity.getClass().getDeclaredField("mCaptureHelper");
        helper.setAccessible(true);
        ((CaptureHelper) helper.get(activity)).handResult(text);
    }
}
