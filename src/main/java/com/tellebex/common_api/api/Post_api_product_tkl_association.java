package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 淘口令联想词同名Java类
 */
@Post("/api/product/tkl/association")
public class Post_api_product_tkl_association extends BaseWWApi {
}
