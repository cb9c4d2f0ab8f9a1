package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 历史粉丝累计同名Java类
 */
@Post("/api/my/fans/history/info/get")
public class Post_api_my_fans_history_info_get extends BaseWWApi {
}
