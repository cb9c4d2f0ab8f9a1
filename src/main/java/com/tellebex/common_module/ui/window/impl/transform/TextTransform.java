/*
 * Supplies the row labels for TextTransformAdapter.
 */
package com.tellebex.common_module.ui.window.impl.transform;

/**
 * Turns a list item into the text shown for it.
 */
public interface TextTransform<T> {
    String transform(T data);
}
