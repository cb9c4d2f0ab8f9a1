/*
 * A stand-in for Walle's channel reader (not served here): reads the channel written into the app's own package
 * file, as the JSON {"channel": ...} under id 0x71777777 of the APK signing block; the given default when absent.
 */
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final int EOCD_SIZE = 22;
    private static final String SIGNING_BLOCK_MAGIC = "APK Sig Block 42";

    public static String getChannel(Context context, String defaultChannel) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            String channel = new JSONObject(readChannelBlock(apk)).optString("channel", null);
            return channel == null ? defaultChannel : channel;
        } catch (Exception e) {
            return defaultChannel;
        }
    }

    private static String readChannelBlock(RandomAccessFile apk) throws IOException {
        long centralDirOffset = -1;
        for (long eocd = apk.length() - EOCD_SIZE; eocd >= Math.max(0, apk.length() - EOCD_SIZE - 0xffff); eocd--) {
            if (read(apk, eocd, 4).getInt() == 0x06054b50) {
                centralDirOffset = read(apk, eocd + 16, 4).getInt() & 0xffffffffL;
                break;
            }
        }
        ByteBuffer footer = read(apk, centralDirOffset - 24, 24);
        long blockSize = footer.getLong();
        byte[] magic = new byte[16];
        footer.get(magic);
        if (!SIGNING_BLOCK_MAGIC.equals(new String(magic, StandardCharsets.US_ASCII))) {
            throw new IOException("no signing block");
        }
        // The block runs from its leading size field to the footer; id-value pairs sit between.
        ByteBuffer pairs = read(apk, centralDirOffset - blockSize, (int) blockSize - 24);
        while (pairs.remaining() >= 12) {
            long length = pairs.getLong();
            int id = pairs.getInt();
            byte[] value = new byte[(int) length - 4];
            pairs.get(value);
            if (id == CHANNEL_BLOCK_ID) {
                return new String(value, StandardCharsets.UTF_8);
            }
        }
        throw new IOException("no channel");
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int length) throws IOException {
        byte[] bytes = new byte[length];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
