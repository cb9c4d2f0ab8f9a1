package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 邀请码信息同名Java类
 */
@Post("api/invite/info")
public class Post_api_invite_info extends BaseWWApi {
}
