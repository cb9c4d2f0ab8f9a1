package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 爆单品牌详情同名Java类
 */
@Post("api/product/brand/info")
public class Post_api_product_brand_info extends BaseWWApi {
}
