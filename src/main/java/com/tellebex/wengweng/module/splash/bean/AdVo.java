/*
 * Describes one ad and maps its image URL to a fixed cache file path, so the downloader and the
 * splash screen find the same file.
 */
package com.tellebex.wengweng.module.splash.bean;

import com.tellebex.common_module.helper.FileHelper;

import java.io.File;
import java.io.Serializable;

import tellebex.common.util_lib.java.MD5EncodeUtil;

public class AdVo implements Serializable {
    public String adName;
    public String toUrl;
    public String conUrl;

    public String mappingLocalPath() {
        String url = conUrl == null ? "" : conUrl;
        int index = url.lastIndexOf(".");
        String format;
        // Keeps the URL's own extension only if its last dot is past index 0 and within the last
        // six characters: "a/b.png" (dot at 3, limit 1) keeps ".png".
        if (index <= 0 || index < url.length() - 6) {
            format = ".jpeg";//默认给一个尾缀名
        } else {
            format = url.substring(index);
        }
        return FileHelper.getInstance().getTempDir() + File.separator + "ADS_IMG" + MD5EncodeUtil.getMD5Encode(url) + format;
    }
}
