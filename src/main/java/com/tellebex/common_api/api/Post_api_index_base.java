package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 首页基础数据同名Java类
 */
@Post("api/index/base")
public class Post_api_index_base extends BaseWWApi {
}
