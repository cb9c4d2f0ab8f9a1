/*
 * Drives coupon redemption. A scanned QR string is checked and its couponNo is used to fetch
 * coupon details, a scanned barcode is checked as an express number, and requestUseCoupon sends
 * the coupon number with an express number. Only a coupon whose status is STATUS_OK reaches the
 * viewer; every other status ends in a toast. Each callback checks that the viewer is still
 * attached before calling it.
 */
package com.tellebex.module_delivery.presenter;

import android.net.Uri;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.utils.CheckUtils;
import com.tellebex.module_delivery.bean.DeliveryCouponVO;
import com.tellebex.module_delivery.http.Http;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.callback.context.ResultContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.util_lib.ToastUtil;

public class CouponUsePresenter extends BaseViewPresenter<CouponUseViewer> {
    public CouponUsePresenter(CouponUseViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {
    }

    public void requestCouponDetail(String url) {
        // url must not be null, because startsWith is called on it directly; any string without
        // this exact prefix is rejected with a toast before parsing.
        if (!url.startsWith("zkscan://delivery/coupon?")) {
            ToastUtil.showToast("请扫描快递金二维码");
            return;
        }
        Uri uri = Uri.parse(url);
        // If the query has no couponNo, getQueryParameter returns null and that null is sent as
        // the coupon number.
        String couponNo = uri.getQueryParameter("couponNo");
        Http.requestCouponDetail(couponNo).execute(new PojoContextResponse<DeliveryCouponVO>(getActivity(), true) {
            @Override
            public void onResponsePojo(int code, DeliveryCouponVO obj) {
                if (getViewer() != null) {
                    if (obj != null) {
                        // STATUS_OK shows the coupon, STATUS_USED and STATUS_TIMEOUT each get
                        // their own toast (already used, expired), and any other value falls to a
                        // generic "not usable" toast.
                        switch (obj.couponStatus) {
                            case DeliveryCouponVO.STATUS_OK:
                                getViewer().updateDeliveryCouponVO(obj);
                                break;
                            case DeliveryCouponVO.STATUS_USED:
                                ToastUtil.showToast("优惠券已使用");
                                break;
                            case DeliveryCouponVO.STATUS_TIMEOUT:
                                ToastUtil.showToast("优惠券已失效");
                                break;
                            default:
                                ToastUtil.showToast("优惠券不可用");
                                break;
                        }
                    }
                }
            }
        });
    }

    public void requestUseCoupon(String couponNo, String expressNumber) {
        // Only the success callback is overridden, so this method never tells the viewer anything
        // when the call fails.
        Http.requestUseCoupon(couponNo, expressNumber).execute(new ResultContextResponse(getActivity(), true) {
            @Override
            public void onResponseSuccess(int code, JSONResp object) {
                if (getViewer() != null) {
                    getViewer().useSuccess();
                }
            }
        });
    }

    /**
     * A scan that fails CheckUtils.checkExpressNumber only produces a toast; a passing value is
     * pushed to the viewer unchanged.
     */
    public void handleScanExpressNumber(String data) {
        if (!CheckUtils.checkExpressNumber(data)) {
            ToastUtil.showToast("请扫描快递单条形码");
            return;
        }
        if (getViewer() != null) {
            getViewer().setExpressNumber(data);
        }
    }
}
