package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 提现信息同名Java类
 */
@Post("api/withdraw/info")
public class Post_api_withdraw_info extends BaseWWApi {
}
