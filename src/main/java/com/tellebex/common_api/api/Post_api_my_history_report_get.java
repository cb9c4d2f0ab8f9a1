package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 历史报表同名Java类
 */
@Post("/api/my/history/report/get")
public class Post_api_my_history_report_get extends BaseWWApi {
}
