package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 修改手机号同名Java类
 */
@Post("api/user/updatemobile")
public class Post_api_user_updatemobile extends BaseWWApi {
}
