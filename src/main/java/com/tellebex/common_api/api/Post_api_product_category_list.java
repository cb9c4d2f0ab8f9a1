package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 商品分类列表同名Java类
 */
@Post("api/product/category/list")
public class Post_api_product_category_list extends BaseWWApi {
}
