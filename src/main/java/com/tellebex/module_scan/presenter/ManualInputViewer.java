/*
 * Marker view contract for the manual input screen; it adds nothing to Viewer.
 */
package com.tellebex.module_scan.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface ManualInputViewer extends Viewer {

}
