package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 查询我的淘宝授权状态同名Java类
 */
@Post("/api/my/tb/auth/status/get")
public class Post_api_my_tb_auth_status_get extends BaseWWApi {
}
