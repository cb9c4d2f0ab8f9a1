/*
 * Serializable category entry pairing a categoryId and name with its productChannel.
 */
package com.tellebex.module_home.bean;

import java.io.Serializable;

public class CategoryVo implements Serializable {
    public int productChannel;
    public String categoryId;
    public String cName;
}
