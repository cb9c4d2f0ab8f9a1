package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 拼多多分享链接同名Java类
 */
@Post("api/product/pdd/url")
public class Post_api_product_pdd_url extends BaseWWApi {
}
