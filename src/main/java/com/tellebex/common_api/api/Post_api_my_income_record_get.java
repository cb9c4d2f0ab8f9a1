package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 我的收益获取同名Java类
 */
@Post("api/my/income/record/get")
public class Post_api_my_income_record_get extends BaseWWApi {
}
