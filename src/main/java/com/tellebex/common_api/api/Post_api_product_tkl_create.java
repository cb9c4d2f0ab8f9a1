package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 根据链接生成淘口令同名Java类
 */
@Post("api/product/tkl/create")
public class Post_api_product_tkl_create extends BaseWWApi {
}
