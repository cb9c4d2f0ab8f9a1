package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 一键上品同名Java类
 */
@Post("api/product/uploadlist")
public class Post_api_product_uploadlist extends BaseWWApi {
}
