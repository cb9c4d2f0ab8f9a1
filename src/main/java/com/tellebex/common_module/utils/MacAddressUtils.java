/*
 * Reads the MAC by scanning network interfaces for wlan0 and formatting its hardware address; any
 * failure or absence gives the UNKNOWN constant.
 */
package com.tellebex.common_module.utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's Wi-Fi MAC address, read from its network interface.
 */
public class MacAddressUtils {
    private static final String UNKNOWN = "02:00:00:00:00:00";

    public static String getMac(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = networkInterface.getHardwareAddress();
                // The name match ignores case, an interface without an address is skipped, and the
                // first match wins.
                if (!"wlan0".equalsIgnoreCase(networkInterface.getName()) || address == null) continue;
                StringBuilder mac = new StringBuilder();
                for (byte b : address) {
                    if (mac.length() > 0) mac.append(':');
                    // Two upper-case hex digits per byte, joined by colons: the bytes 0x0A and -1
                    // become "0A:FF".
                    mac.append(String.format("%02X", b));
                }
                return mac.toString();
            }
        } catch (Exception ignored) {
        }
        // Reached when no wlan0 has an address or the scan throws, which includes a null interface
        // list.
        return UNKNOWN;
    }
}
