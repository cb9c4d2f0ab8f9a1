package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 广告墙分享拉新同名Java类
 */
@Post("api/advertise/share/join")
public class Post_api_advertise_share_join extends BaseWWApi {
}
