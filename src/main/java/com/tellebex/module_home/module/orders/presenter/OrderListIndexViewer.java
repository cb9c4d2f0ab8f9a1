/*
 * Viewer contract for the order list index screen; it adds no methods of its own.
 */
package com.tellebex.module_home.module.orders.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface OrderListIndexViewer extends Viewer {
}
