/*
 * Viewer contract for the order recovery screen, adding nothing to Viewer.
 */
package com.tellebex.module_home.module.order_recovery.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface OrderRecoveryViewer extends Viewer {
}
