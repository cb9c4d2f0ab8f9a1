/*
 * Builds the request for each delivery-coupon call. Each static method packs its arguments into a
 * new Params map under fixed key names and returns an InvokeCallback bound to one endpoint class,
 * without sending anything. The caller then attaches any response apply and a response handler,
 * and calls execute on the returned callback.
 */
package com.tellebex.module_delivery.http;

import com.tellebex.common_api.api.Post_api_delivery_coupon_destroy;
import com.tellebex.common_api.api.Post_api_delivery_coupon_destroycount;
import com.tellebex.common_api.api.Post_api_delivery_coupon_destroylist;
import com.tellebex.common_api.api.Post_api_delivery_coupon_detail;
import com.tellebex.common_api.api.Post_api_delivery_coupon_list;

import tellebex.common.api_client_lib.data.Params;
import tellebex.common.api_client_lib.request.InvokeCallback;
import tellebex.common.api_client_lib.request.InvokeClient;

public class Http {

    public static InvokeCallback requestDeliveryCouponList(int pageNo, int couponStatus) {
        Params params = new Params();
        params.put("pageNo", pageNo);
        params.put("couponStatus", couponStatus);
        return InvokeClient.with(Post_api_delivery_coupon_list.class).newInvoke(params);
    }

    /**
     * Parameters come as type then pageNo, the reverse of requestDeliveryCouponList, so positional
     * int arguments are easy to swap by mistake.
     */
    public static InvokeCallback requestDeliveryUseRecordList(int type, int pageNo) {
        Params params = new Params();
        params.put("type", type);
        params.put("pageNo", pageNo);
        return InvokeClient.with(Post_api_delivery_coupon_destroylist.class).newInvoke(params);
    }

    /**
     * Sends an empty Params map, so the endpoint class alone selects what is counted.
     */
    public static InvokeCallback requestDestroyCount() {
        Params params = new Params();
        return InvokeClient.with(Post_api_delivery_coupon_destroycount.class).newInvoke(params);
    }

    public static InvokeCallback requestCouponDetail(String couponNo) {
        Params params = new Params();
        params.put("couponNo", couponNo);
        return InvokeClient.with(Post_api_delivery_coupon_detail.class).newInvoke(params);
    }

    /**
     * Both strings go into the request as given; nothing here checks that either one is non-null
     * or non-empty.
     */
    public static InvokeCallback requestUseCoupon(String couponNo, String expressNumber) {
        Params params = new Params();
        params.put("couponNo", couponNo);
        params.put("expressNumber", expressNumber);
        return InvokeClient.with(Post_api_delivery_coupon_destroy.class).newInvoke(params);
    }
}
