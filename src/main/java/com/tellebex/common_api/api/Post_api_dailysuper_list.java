package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 每日超值列表同名Java类
 */
@Post("api/dailysuper/list")
public class Post_api_dailysuper_list extends BaseWWApi {
}
