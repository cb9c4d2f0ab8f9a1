/*
 * Marker viewer interface for the sale index screen, adding no methods.
 */
package com.tellebex.module_sale.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface SaleIndexViewer extends Viewer {
}
