/*
 * Thin factory over MMKV: two fixed store ids for public and user data, and createMMKV for any
 * other id.
 */
package com.tellebex.common_impl.utils;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value stores: public (device-wide settings), user (the user's forms) and named ones.
 */
public class SpUtils {

    public static MMKV getPublicMMKV() {
        return createMMKV(".wengweng.public");
    }

    public static MMKV getUserMMKV() {
        return createMMKV(".wengweng.user");
    }

    /**
     * Each call asks MMKV for the store with this id; the same id always names the same stored
     * data.
     */
    public static MMKV createMMKV(String id) {
        return MMKV.mmkvWithID(id);
    }
}
