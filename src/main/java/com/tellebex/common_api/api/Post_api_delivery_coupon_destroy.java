package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 优惠券销毁同名Java类
 */
@Post("api/delivery/coupon/destroy")
public class Post_api_delivery_coupon_destroy extends BaseWWApi {
}
