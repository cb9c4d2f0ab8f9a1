package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 生成二维码同名Java类
 */
@Post("api/qrcode/url")
public class Post_api_qrcode_url extends BaseWWApi {
}
