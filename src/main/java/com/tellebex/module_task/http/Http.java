/*
 * Builds the task module's API requests. Each static method puts its arguments into a fresh Params
 * and returns an InvokeCallback bound to one Post_api endpoint class through InvokeClient. Callers
 * such as the presenters then set a response apply on the callback and call execute with a
 * response handler. No method keeps state between calls.
 */
package com.tellebex.module_task.http;

import com.tellebex.common_api.api.Post_api_advertise_join;
import com.tellebex.common_api.api.Post_api_advertise_list;
import com.tellebex.common_api.api.Post_api_advertise_share_join;
import com.tellebex.common_api.api.Post_api_third_adv_list_get;
import com.tellebex.common_api.api.Post_api_third_adv_task_complete;
import com.tellebex.common_api.api.Post_api_third_adv_task_start;

import tellebex.common.api_client_lib.data.Params;
import tellebex.common.api_client_lib.request.InvokeCallback;
import tellebex.common.api_client_lib.request.InvokeClient;

public class Http {

    /**
     * pageNo is passed through without checks, so the caller decides where paging starts.
     */
    public static InvokeCallback requestAdvertiseList(int pageNo) {
        Params params = new Params();
        params.put("pageNo", pageNo);
        return InvokeClient.with(Post_api_advertise_list.class).newInvoke(params);
    }

    /**
     * Uses the same pageNo key as requestAdvertiseList, but against Post_api_advertise_join.
     */
    public static InvokeCallback requestAdvertiseOrderList(int pageNo) {
        Params params = new Params();
        params.put("pageNo", pageNo);
        return InvokeClient.with(Post_api_advertise_join.class).newInvoke(params);
    }

    /**
     * The id is sent under the key advertiseId to Post_api_advertise_share_join.
     */
    public static InvokeCallback joinTask(String mId) {
        Params params = new Params();
        params.put("advertiseId", mId);
        return InvokeClient.with(Post_api_advertise_share_join.class).newInvoke(params);
    }

    /**
     * No arguments are needed, but an empty Params is still passed to newInvoke.
     */
    public static InvokeCallback requestAdsList() {
        Params params = new Params();
        return InvokeClient.with(Post_api_third_adv_list_get.class).newInvoke(params);
    }

    /**
     * The advi argument is sent under the key id.
     */
    public static InvokeCallback startAdvTask(String advi) {
        Params params = new Params();
        params.put("id", advi);
        return InvokeClient.with(Post_api_third_adv_task_start.class).newInvoke(params);
    }

    /**
     * The argument is sent under the key orderId to Post_api_third_adv_task_complete.
     */
    public static InvokeCallback completeAdvTask(String orderId) {
        Params params = new Params();
        params.put("orderId", orderId);
        return InvokeClient.with(Post_api_third_adv_task_complete.class).newInvoke(params);
    }
}
