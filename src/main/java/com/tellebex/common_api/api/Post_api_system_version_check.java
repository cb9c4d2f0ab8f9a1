package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 更新地址获取同名Java类
 */
@Post("api/system/version/check")
public class Post_api_system_version_check extends BaseWWApi {
}
