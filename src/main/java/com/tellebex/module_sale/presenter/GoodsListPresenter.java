/*
 * Loads one page of the user's uploaded products and hands the result to the list viewer.
 */
package com.tellebex.module_sale.presenter;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.RefreshResponseApply;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_sale.bean.ProductVo;
import com.tellebex.module_sale.http.Http;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.request.InvokeCallback;

public class GoodsListPresenter extends BaseViewPresenter<GoodsListViewer> {


	public GoodsListPresenter(GoodsListViewer goodsListViewer) {
		super(goodsListViewer);
	}

	/**
	 * pageNo goes straight to Http.requestMyProductList; the three UI helpers are not stored and
	 * serve only this request.
	 */
	public void requestProductList(int pageNo, SmartRefreshLayout refreshLayout, RefreshStatus refreshStatus, StatusViewHelper statusViewHelper) {
		InvokeCallback invokeCallback = Http.requestMyProductList(pageNo);
		invokeCallback.setResponseApply(new RefreshResponseApply(refreshLayout, refreshStatus, statusViewHelper));
		invokeCallback.execute(new PojoContextResponse<List<ProductVo>>(getActivity(), false, "list") {
			@Override
			public void onResponsePojo(int callTag, @Nullable List<ProductVo> data) {
				// The viewer may already be detached when the response comes back, so it is
				// checked first; data may be null and is passed on as is, with the caller's
				// refreshStatus, so the viewer knows which request this page answers.
				if (getViewer() != null) {
					getViewer().updateProductList(data, refreshStatus);
				}
			}
		});
	}

	@Override
	public void willDestroy() {

	}
}
