/*
 * View contract that the scan presenter calls back with decoded album text through handleResult.
 */
package com.tellebex.module_scan.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface ScanViewer extends Viewer {

    void handleResult(String result);
    
}
