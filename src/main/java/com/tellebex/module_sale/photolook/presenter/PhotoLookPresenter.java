/*
 * Presenter for the photo viewer that only hands its viewer to the base class and has no teardown
 * work.
 */
package com.tellebex.module_sale.photolook.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;

public class PhotoLookPresenter extends BaseViewPresenter<PhotoLookViewer> {

	public PhotoLookPresenter(PhotoLookViewer photoLookViewer) {
		super(photoLookViewer);
	}

	@Override
	public void willDestroy() {
	}
}
