/*
 * Supplies the product being edited and receives the success and page-reset calls.
 */
package com.tellebex.module_sale.presenter;

import com.tellebex.module_sale.bean.ProductBean;

import tellebex.base.framework.mvp.Viewer;

public interface GoodsUploadViewer extends Viewer {

	ProductBean getProductBean();

	void uploadSuccess();

	void clearPageData();
}
