package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * Oss URL地址同名Java类
 */
@Post("api/oss/info")
public class Post_api_oss_info extends BaseWWApi {
}
