/*
 * A lazily created single holder over the public MMKV store. It reads and writes two text values,
 * each read with an empty-string default.
 */
package com.tellebex.wengweng.sp;

import com.tencent.mmkv.MMKV;
import com.tellebex.common_impl.utils.SpUtils;

/**
 * The app's values kept across users: the cached splash ad and the debug page's last URL.
 */
public class PublicProfile {

    /**
     * Created on the first getInstance and kept for the life of the process.
     */
    private static PublicProfile sInstance;
    private final MMKV preferences;

    private PublicProfile() {
        preferences = SpUtils.getPublicMMKV();
    }

    public static PublicProfile getInstance() {
        if (sInstance == null) {
            sInstance = new PublicProfile();
        }
        return sInstance;
    }

    /**
     * JSON of the cached splash AdVo, "" when there is none.
     */
    public String getAdsInfo() {
        return preferences.getString("adsInfo", "");
    }

    /**
     * Overwrites the stored ad text; the next getAdsInfo returns it.
     */
    public void setAdsInfo(String adsInfo) {
        preferences.putString("adsInfo", adsInfo);
    }

    public String getTestInputUrl() {
        return preferences.getString("testInputUrl", "");
    }

    /**
     * Kept in the public store rather than a per-user one, so a change of user does not clear it.
     */
    public void setTestInputUrl(String url) {
        preferences.putString("testInputUrl", url);
    }
}
