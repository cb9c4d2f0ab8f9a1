package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 上品接口同名Java类
 */
@Post("api/product/upload")
public class Post_api_product_upload extends BaseWWApi {
}
