/*
 * Plain serializable holder for one entry of the product list passed to updateProductList. It has
 * no methods.
 */
package com.tellebex.module_sale.bean;

import java.io.Serializable;

public class ProductVo implements Serializable {

    public String conUrl;
    public String gmtCreate;
    public String productNo;
    public String title;
    public String skuDetail;

}
