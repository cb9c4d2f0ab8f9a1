package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 已领取优惠券明细查询同名Java类
 */
@Post("api/delivery/coupon/detail")
public class Post_api_delivery_coupon_detail extends BaseWWApi {
}
