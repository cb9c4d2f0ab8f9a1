/*
 * Builds the request parameters for the two community lists and returns InvokeCallback objects
 * that have not been executed yet. Callers attach their handlers and then call execute.
 */
package com.tellebex.module_community.http;

import com.tellebex.common_api.api.Post_api_dailysuper_list;
import com.tellebex.common_api.api.Post_api_material_list;

import tellebex.common.api_client_lib.data.Params;
import tellebex.common.api_client_lib.request.InvokeCallback;
import tellebex.common.api_client_lib.request.InvokeClient;

public class Http {
    public static InvokeCallback requestDayRecommendList(int pageNo) {
        Params params = new Params();
        params.put("pageNo",pageNo);
        // The daily list asks for three entries per page.
        params.put("pageSize",3);
        return InvokeClient.with(Post_api_dailysuper_list.class).newInvoke(params);
    }

    public static InvokeCallback requestMaterialList(int pageNo) {
        Params params = new Params();
        // No page size is sent for materials, only the page number.
        params.put("pageNo",pageNo);
        return InvokeClient.with(Post_api_material_list.class).newInvoke(params);
    }

}
