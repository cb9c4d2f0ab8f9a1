package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 生成二维码同名Java类
 */
@Post("api/product/share/qrcode")
public class Post_api_product_share_qrcode extends BaseWWApi {
}
