package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 淘宝链接直接分享同名Java类
 */
@Post("api/product/tb/url")
public class Post_api_product_tb_url extends BaseWWApi {
}
