/*
 * Presenter for the sale index screen; it only passes its viewer to the base class.
 */
package com.tellebex.module_sale.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;

public class SaleIndexPresenter extends BaseViewPresenter<SaleIndexViewer> {

	public SaleIndexPresenter(SaleIndexViewer saleIndexViewer) {
		super(saleIndexViewer);
	}

	@Override
	public void willDestroy() {

	}
}
