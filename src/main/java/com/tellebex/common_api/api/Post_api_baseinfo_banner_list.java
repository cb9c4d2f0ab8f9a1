package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * banner列表同名Java类
 */
@Post("api/baseinfo/banner/list")
public class Post_api_baseinfo_banner_list extends BaseWWApi {
}
