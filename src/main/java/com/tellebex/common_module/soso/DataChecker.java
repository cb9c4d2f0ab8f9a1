/*
 * Detects whether data under a tag has changed since it was last seen, by comparing the MD5 of its
 * JSON form with the hash stored for that tag.
 */
package com.tellebex.common_module.soso;

import java.util.HashMap;

import tellebex.common.api_client_lib.utils.GsonUtils;
import tellebex.common.api_client_lib.utils.MD5EncodeUtil;

/**
 * desc   : 校验数据源是否发生变化
 */
public class DataChecker {

    private HashMap<String, String> md5Map = new HashMap<>();

    public boolean isCached(String tag, Object data) {
        String md5 = MD5EncodeUtil.getMD5Encode(GsonUtils.toJson(data));
        if (md5.equals(md5Map.get(tag))) {
            return true;
        }
        // A miss stores the new hash, so an immediate second call with equal data returns true.
        md5Map.put(tag, md5);
        return false;
    }

    public void clear() {
        md5Map.clear();
    }
}
