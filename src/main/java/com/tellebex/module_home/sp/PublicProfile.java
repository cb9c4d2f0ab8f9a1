/*
 * Keeps a most-recent-first list of up to ten search keywords in the shared MMKV store, saved
 * under one key as a single comma-joined string. setHistorySearchKeys reads the current list
 * through getHistorySearchKeys, moves the new keyword to the front and writes the whole list back.
 */
package com.tellebex.module_home.sp;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.tellebex.common_impl.utils.SpUtils;

import java.util.ArrayDeque;

public class PublicProfile {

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
     * 存放历史记录
     *
     * @param key 搜索关键字
     */
    public void setHistorySearchKeys(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        //将英文逗号换成中文逗号
        String newKey = key.replaceAll(",", "，");
        // Commas inside a keyword were already turned into full-width ones, so the stored string
        // splits back into the same keywords.
        ArrayDeque<String> oldKeys = getHistorySearchKeys();
        // Removing before pushing moves a repeated keyword to the front instead of storing it
        // twice.
        oldKeys.remove(newKey);
        oldKeys.push(newKey);
        // Drops the oldest entries from the tail, so with ten saved a new keyword pushes out the
        // tenth.
        while (oldKeys.size() > 10) {
            oldKeys.pollLast();
        }
        preferences.putString("historySearchKeys", TextUtils.join(",", oldKeys));
    }

    /**
     * 获取历史记录
     */
    public ArrayDeque<String> getHistorySearchKeys() {
        // An unset value splits into one empty string, which the check below skips, giving an
        // empty deque.
        String[] oldKeys = preferences.getString("historySearchKeys", "").split(",");
        ArrayDeque<String> keys = new ArrayDeque<>();
        for (String oldKey : oldKeys) {
            if (!TextUtils.isEmpty(oldKey) && !keys.contains(oldKey)) {
                keys.add(oldKey);
            }
        }
        return keys;
    }

    /**
     * 清除全部历史记录
     */
    public void clearHistorySearchKeys() {
        preferences.remove("historySearchKeys");
    }

}
