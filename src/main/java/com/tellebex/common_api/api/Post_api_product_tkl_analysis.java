package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 淘宝口令解析：将复制的淘口令粘贴转换成对应的商品详情链接同名Java类
 */
@Post("/api/product/tkl/analysis")
public class Post_api_product_tkl_analysis extends BaseWWApi {
}
