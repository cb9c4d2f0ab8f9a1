/*
 * Decodes Base64 image text, with or without a JPEG data-URI header, into a Bitmap; empty input or
 * undecodable data gives null.
 */
package com.tellebex.common_module.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

public class BitmapToBase64 {

    public static Bitmap base64ToBitmap(String base64Data) {
        if (TextUtils.isEmpty(base64Data)) {
            return null;
        }
        String base64 = base64Data;
        // Only this exact JPEG header is stripped; any other header stays in the text, makes
        // Base64.decode throw, and ends in the null return.
        if (base64Data.startsWith("data:image/jpeg;base64,")) {
            // 去除头部标签 data:image/jpeg;base64,
            base64 = base64Data.substring("data:image/jpeg;base64,".length());
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }
    }
}
