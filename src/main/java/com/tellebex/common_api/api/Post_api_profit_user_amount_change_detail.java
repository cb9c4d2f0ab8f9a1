package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 明细分页查询
 */
@Post("api/profit/user/amount/change/detail")
public class Post_api_profit_user_amount_change_detail extends BaseWWApi {
}
