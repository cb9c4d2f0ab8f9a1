package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 粉丝明细同名Java类
 */
@Post("/api/my/fans/detail/page/get")
public class Post_api_my_fans_detail_page_get extends BaseWWApi {
}
