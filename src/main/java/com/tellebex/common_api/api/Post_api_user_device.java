package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 设备信息同名Java类
 */
@Post("api/user/device")
public class Post_api_user_device extends BaseWWApi {
}
