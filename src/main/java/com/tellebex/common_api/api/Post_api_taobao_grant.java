package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 淘宝授权信息上传同名Java类
 */
@Post("api/taobao/grant")
public class Post_api_taobao_grant extends BaseWWApi {
}
