package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 订单查询同名Java类
 */
@Post("api/order/list")
public class Post_api_order_list extends BaseWWApi {
}
