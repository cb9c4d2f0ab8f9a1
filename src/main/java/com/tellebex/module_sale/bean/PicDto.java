/*
 * Pairs an image file path with a URL string, and keeps a static path-to-URL map that every
 * instance shares. A URL set through one object is therefore found by any later object built with
 * the same path.
 */
package com.tellebex.module_sale.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

public class PicDto implements Serializable {

    /**
     * Static and shared by all instances. GoodsUploadFragment.willDestroy empties it.
     */
    public static HashMap<String, String> urlMap = new HashMap<>();

    private String filePath;

    private String conUrl;

    public PicDto(String filePath) {
        this.filePath = filePath;
        if (filePath != null) {
            this.conUrl = urlMap.get(filePath);
        }
    }

    public String getConUrl() {
        // Refills conUrl from the shared map only while it is empty, so a URL stored by another
        // instance after construction is still picked up.
        if (filePath != null && TextUtils.isEmpty(conUrl)) {
            conUrl = urlMap.get(filePath);
        }
        return conUrl;
    }

    public void setConUrl(String conUrl) {
        this.conUrl = conUrl;
        if (filePath != null) {
            urlMap.put(filePath, conUrl);
        }
    }

    public String getFilePath() {
        return filePath;
    }
}
