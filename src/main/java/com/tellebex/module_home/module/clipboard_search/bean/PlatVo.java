/*
 * Serializable pair of an int platform code and a content string, fixed at construction; the
 * constants are the platform codes, with NULL (-1) set apart from the positive codes.
 */
package com.tellebex.module_home.module.clipboard_search.bean;

import java.io.Serializable;

public class PlatVo implements Serializable {

    public static final int NULL = -1;
    public static final int PDD = 1;
    public static final int TM = 2;
    public static final int JD = 3;
    public static final int TKL = 10;
    private int plat;
    private String content;

    public PlatVo(int plat, String content) {
        this.plat = plat;
        this.content = content;
    }

    public int getPlat() {
        return plat;
    }

    public String getContent() {
        return content;
    }
}
