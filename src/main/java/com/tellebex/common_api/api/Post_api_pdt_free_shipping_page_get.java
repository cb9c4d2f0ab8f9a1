package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 包邮商品分页查询同名Java类
 */
@Post("/api/pdt/free/shipping/page/get")
public class Post_api_pdt_free_shipping_page_get extends BaseWWApi {
}
