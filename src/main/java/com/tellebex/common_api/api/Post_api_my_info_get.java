package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 我的信息同名Java类
 */
@Post("/api/my/info/get")
public class Post_api_my_info_get extends BaseWWApi {
}
