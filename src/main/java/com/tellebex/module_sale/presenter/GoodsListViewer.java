/*
 * Callback the product list presenter uses to deliver a page of products, possibly null, with its
 * refresh status.
 */
package com.tellebex.module_sale.presenter;

import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.module_sale.bean.ProductVo;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface GoodsListViewer extends Viewer {
	void updateProductList(List<ProductVo> data, RefreshStatus refreshStatus);
}
