package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 申请提现同名Java类
 */
@Post("api/withdraw/apply")
public class Post_api_withdraw_apply extends BaseWWApi {
}
