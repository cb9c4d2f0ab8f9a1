/*
 * Marker view contract for the goods scanner; it adds nothing to Viewer.
 */
package com.tellebex.module_scan.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface ScanGoodsViewer extends Viewer {

}
