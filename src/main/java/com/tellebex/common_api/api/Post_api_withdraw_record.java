package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 提现记录同名Java类
 */
@Post("api/withdraw/record")
public class Post_api_withdraw_record extends BaseWWApi {
}
