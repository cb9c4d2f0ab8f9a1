/*
 * Viewer contract for the compare price page; it adds no methods.
 */
package com.tellebex.module_home.module.compare_price.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface ComparePriceViewer extends Viewer {

}
