package com.tellebex.module_message.http;

import com.tellebex.common_api.api.Post_api_message_info;
import com.tellebex.common_api.api.Post_api_message_list;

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
        Params params = new Params();
        params.put("pageNo", pageNo);
        params.put("type", type);
        return InvokeClient.with(Post_api_message_list.class).newInvoke(params);
    }
}
