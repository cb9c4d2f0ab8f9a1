/*
 * Callback that receives an adapter's new real item count.
 */
package com.tellebex.module_sale.adapter;

public interface ItemCountChangeListener {
    void onChange(int count);
}
