package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 团队明细同名Java类
 */
@Post("/api/my/team/detail/page/get")
public class Post_api_my_team_detail_page_get extends BaseWWApi {
}
