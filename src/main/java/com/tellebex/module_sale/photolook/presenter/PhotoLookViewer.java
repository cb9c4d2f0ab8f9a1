/*
 * Marker viewer interface for the photo screen; it adds no methods.
 */
package com.tellebex.module_sale.photolook.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface PhotoLookViewer extends Viewer {
}
