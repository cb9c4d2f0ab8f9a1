package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 版本信息同名Java类
 */
@Post("/api/user/findEditionInfo")
public class Post_api_user_findEditionInfo extends BaseWWApi {
}
