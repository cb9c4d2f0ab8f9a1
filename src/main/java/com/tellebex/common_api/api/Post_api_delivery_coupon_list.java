package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 可领取优惠券列表同名Java类
 */
@Post("api/delivery/coupon/list")
public class Post_api_delivery_coupon_list extends BaseWWApi {
}
