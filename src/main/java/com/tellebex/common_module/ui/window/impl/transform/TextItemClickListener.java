package com.tellebex.common_module.ui.window.impl.transform;

/**
 * Click on a text list item: its position, its data and its label.
 */
public interface TextItemClickListener<T> extends ItemClickListener<T, String> {
}
