/*
 * Generic click callback for the window's list adapters, such as TextTransformAdapter.
 */
package com.tellebex.common_module.ui.window.impl.transform;

/**
 * Click on a list item: its position, its data and the text shown for it.
 */
public interface ItemClickListener<D, S> {
    void onItemClick(int position, D data, S transferText);
}
