package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 验证登录信息同名Java类
 */
@Post("api/user/checkmobile")
public class Post_api_user_checkmobile extends BaseWWApi {
}
