/*
 * One product variant with a name, a price and a stock count, plus the validity test that
 * ProductBean.simpleCheck runs on each SKU.
 */
package com.tellebex.module_sale.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SkuDto implements Serializable {
    public String skuValue;
    public float price;
    public int stockNum;

    public SkuDto(String skuValue, float price, int stockNum) {
        this.skuValue = skuValue;
        this.price = price;
        this.stockNum = stockNum;
    }

    /**
     * Needs a non-empty name, a price strictly above 0 and a stock of 0 or more. The -1/-1 values
     * a new SKU starts with fail both numeric tests.
     */
    public boolean isAvailable() {
        return !TextUtils.isEmpty(skuValue)
                && price > 0
                && stockNum >= 0;
    }
}
