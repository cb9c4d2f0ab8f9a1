/*
 * A general one-argument callback, used for results such as whether a share succeeded.
 */
package com.tellebex.common_service.callback;

/**
 * A callback with one value.
 */
public interface Action<T> {
    void onAction(T t);
}
