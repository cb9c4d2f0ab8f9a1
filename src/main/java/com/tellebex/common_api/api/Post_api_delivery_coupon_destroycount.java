package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 销毁未使用的优惠券个数同名Java类
 */
@Post("api/delivery/coupon/destroycount")
public class Post_api_delivery_coupon_destroycount extends BaseWWApi {
}
