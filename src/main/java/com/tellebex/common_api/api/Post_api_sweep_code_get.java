package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 业务码获取(监听扫码)
 */
@Post("/api/sweep/code/get")
public class Post_api_sweep_code_get extends BaseWWApi {
}
