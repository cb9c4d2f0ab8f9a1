/*
 * Round-trips a QR code. CodeUtils.createCode draws the content, the bitmap is copied into a
 * larger white pixel buffer, and the ZXing QRCodeReader decodes it back. The decoded text must
 * equal the original.
 */
package com.tellebex.common_module.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coupon, invite and share QR codes rest on CodeUtils: what it draws must scan back to the content. */
@RunWith(RobolectricTestRunner.class)
public class CodeUtilsTest {

    @Test
    public void createdCodeScansBackToItsContent() throws Exception {
        String content = "https://example.invalid/invite?code=AB12";
        Bitmap bitmap = CodeUtils.createCode(content, 300, 300);
        // Reads the bitmap's own size instead of assuming the 300x300 requested.
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // deleteWhite trims the quiet zone and adds its own border; give the reader a white margin as a scan would
        int m = 20;
        // Adds m pixels on every side; for a 300x300 bitmap that is 340 * 340 = 115600 pixels.
        int[] pixels = new int[(w + 2 * m) * (h + 2 * m)];
        // 0xffffffff is opaque white in ARGB, the margin's colour.
        java.util.Arrays.fill(pixels, 0xffffffff);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Shifts each pixel by m in both directions. Pixel (0,0) lands at row 20, column
                // 20, so its index is 20 * (w + 40) + 20.
                pixels[(y + m) * (w + 2 * m) + x + m] = bitmap.getPixel(x, y);
            }
        }
        RGBLuminanceSource source = new RGBLuminanceSource(w + 2 * m, h + 2 * m, pixels);
        // decode throws if no code is found, so an undecodable image fails the test rather than
        // returning null.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        assertEquals(content, text);
    }
}
