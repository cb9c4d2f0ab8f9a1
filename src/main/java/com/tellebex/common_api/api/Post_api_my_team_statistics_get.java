package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 我的团队人员收益统计同名Java类
 */
@Post("/api/my/team/statistics/get")
public class Post_api_my_team_statistics_get extends BaseWWApi {
}
