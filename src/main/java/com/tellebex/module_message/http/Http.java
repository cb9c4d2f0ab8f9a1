/*
 * Builds the message-centre requests without executing them; callers attach a response and call
 * execute. The info request sends empty Params.
 */
package com.tellebex.module_message.http;

import com.tellebex.common_api.api.Post_api_message_info;

import tellebex.common.api_client_lib.data.Params;
import tellebex.common.api_client_lib.request.InvokeCallback;
import tellebex.common.api_client_lib.request.InvokeClient;

/**
 * Requests of the message centre.
 */
public class Http {

    /**
     * 消息中心概要
     */
    public static InvokeCallback requestMessageInfo() {
        return InvokeClient.with(Post_api_message_info.class).newInvoke(new Params());
    }

    /**
     * 消息列表
     * @param type 0-系统消息 1-订单消息
     */
    public static InvokeCallback requestMessageList(int pageNo, int type) {
        // Delegates to the person-info module's Http, so both modules issue the same list request.
        return com.tellebex.module_person_info.http.Http.requestMessageList(pageNo, type);
    }
}
