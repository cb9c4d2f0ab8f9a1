/*
 * Serializable brand record carrying its name, picture and a nested list of CommodityVo products.
 */
package com.tellebex.module_home.bean;

import java.io.Serializable;
import java.util.List;

public class BrandVo implements Serializable {
    public int brandId;
    public String brandName;
    public String picture;
    public List<CommodityVo> productList;
}
