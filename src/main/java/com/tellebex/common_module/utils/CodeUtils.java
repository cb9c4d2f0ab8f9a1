/*
 * Renders text as a QR code bitmap with ZXing. It encodes at the requested size with no margin,
 * trims to the code's own bounds plus a small border via deleteWhite, then paints each module
 * black or white into an ARGB bitmap. The result takes the trimmed matrix's size, not the size
 * passed in.
 */
package com.tellebex.common_module.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class CodeUtils {

    /**
     * 生成二维码
     *
     * @param content 要编码的内容
     */
    public static Bitmap createCode(String content, int width, int height) {
        BitMatrix matrix;
        try {
            Map<EncodeHintType, Object> hintMap = new HashMap<>();
            hintMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level L is the lowest error correction, so more data fits in fewer modules.
            hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            hintMap.put(EncodeHintType.MARGIN, 0);

            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            matrix = multiFormatWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hintMap);
            matrix = deleteWhite(matrix);//删除白边

        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        width = matrix.getWidth();
        height = matrix.getHeight();
        // 二维矩阵转为一维像素数组,也就是一直横着排了
        int[] pixels = new int[width * height];

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // Row-major layout: pixel (x, y) sits at y * width + x, matching the stride
                    // passed to setPixels.
                    pixels[y * width + x] = 0xff000000;

                } else {
                    pixels[y * width + x] = 0xffffffff;
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Crops to the enclosing rectangle of set bits, given as left, top, width, height, and
     * re-centers it with a border taken from the width alone. Example: 240 wide gives padding 240
     * / 24 = 10, so 240 by 240 becomes 260 by 260; anything under 48 wide gets 1.
     */
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2];
        int resHeight = rec[3];
        int padding = Math.max(1, resWidth / 24); // 设置最少留出1像素白边
        BitMatrix resMatrix = new BitMatrix(resWidth + (padding * 2), resHeight + (padding * 2));
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rec[0], j + rec[1])) {
                    resMatrix.set(i + padding, j + padding);
                }
            }
        }
        return resMatrix;
    }
}
