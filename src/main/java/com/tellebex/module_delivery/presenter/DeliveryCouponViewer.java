/*
 * Viewer contract that adds no methods beyond Viewer.
 */
package com.tellebex.module_delivery.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface DeliveryCouponViewer extends Viewer {
}
