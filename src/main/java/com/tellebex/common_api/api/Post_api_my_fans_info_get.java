package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 我的粉丝信息同名Java类
 */
@Post("/api/my/fans/info/get")
public class Post_api_my_fans_info_get extends BaseWWApi {
}
