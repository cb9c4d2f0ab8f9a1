package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 退出登录同名Java类
 */
@Post("api/user/signout")
public class Post_api_user_signout extends BaseWWApi {
}
