/*
 * Relays a scanned goods barcode through the event bus and, when asked, looks that barcode up and
 * opens the price comparison page with price, product name and brand name. handleResult and
 * requestResult are linked only through the subscriber in ScanGoodsActivity.
 */
package com.tellebex.module_scan.presenter;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_service.events.ScanResultEvent;
import com.tellebex.module_scan.http.Http;

import org.greenrobot.eventbus.EventBus;

import tellebex.common.api_client_lib.callback.context.ResultContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;

public class ScanGoodsPresenter extends BaseViewPresenter<ScanGoodsViewer> {

    public ScanGoodsPresenter(ScanGoodsViewer viewer) {
        super(viewer);
    }

    public void handleResult(@NonNull String result) {
        // Posts with event code 0. The result is not sent to the server here; it comes back
        // through the bus into requestResult.
        EventBus.getDefault().post(new ScanResultEvent(0, result));
    }

    public void requestResult(String result) {
        Http.requestCodeMsg(result).execute(new ResultContextResponse(getActivity(), true) {
            @Override
            public void onResponseSuccess(int code, JSONResp resp) {
                ARouter.getInstance().build("/home/compare_price")
                        .withString("price", resp.optString("price"))
                        .withString("pdtName", resp.optString("pdtName"))
                        .withString("brandName", resp.optString("brandName"))
                        .navigation();
            }
        });
    }

    @Override
    public void willDestroy() {
    }

}
