/*
 * Looks up a hand-typed barcode. On success it opens the price comparison page with the price,
 * product name and brand name from the response, then closes the input screen once that page is
 * reached.
 */
package com.tellebex.module_scan.presenter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.module_scan.http.Http;

import tellebex.common.api_client_lib.callback.context.ResultContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;

public class ManualInputPresenter extends BaseViewPresenter<ManualInputViewer> {

    public ManualInputPresenter(ManualInputViewer viewer) {
        super(viewer);
    }

    public void requestCodeMsg(String codeMsg) {
        // Only onResponseSuccess is overridden, so a failed lookup does not navigate and the input
        // screen stays open.
        Http.requestCodeMsg(codeMsg).execute(new ResultContextResponse(getActivity(), true) {
            @Override
            public void onResponseSuccess(int code, JSONResp resp) {
                ARouter.getInstance().build("/home/compare_price")
                        .withString("price", resp.optString("price"))
                        .withString("pdtName", resp.optString("pdtName"))
                        .withString("brandName", resp.optString("brandName"))
                        .navigation(ManualInputPresenter.this.getActivity(), new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                // Finishing in onArrival, rather than right after navigation,
                                // keeps the input screen until the route succeeds. The null check
                                // covers an activity that is already gone by then.
                                if (ManualInputPresenter.this.getActivity() != null) {
                                    ManualInputPresenter.this.getActivity().finish();
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void willDestroy() {
    }

}
