package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 广告墙列表同名Java类
 */
@Post("api/advertise/list")
public class Post_api_advertise_list extends BaseWWApi {
}
