package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 广告墙商品复制同名Java类
 */
@Post("api/advertise/join")
public class Post_api_advertise_join extends BaseWWApi {
}
