package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 营销版块商品列表同名Java类
 */
@Post("api/product/channel/detail")
public class Post_api_product_channel_detail extends BaseWWApi {
}
