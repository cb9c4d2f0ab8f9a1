package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 旧手机号验证同名Java类
 */
@Post("api/user/oldmobile/verify")
public class Post_api_user_oldmobile_verify extends BaseWWApi {
}
