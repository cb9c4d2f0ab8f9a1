/*
 * Status code and title pair set through the constructor; both fields stay public and writable
 * afterwards.
 */
package com.tellebex.module_home.bean;

import java.io.Serializable;

public class OrderTypeVo implements Serializable {

    /**
     * 状态
     */
    public int status;
    /**
     * 标题
     */
    public String title;

    public OrderTypeVo(int status, String title) {
        this.status = status;
        this.title = title;
    }
}
