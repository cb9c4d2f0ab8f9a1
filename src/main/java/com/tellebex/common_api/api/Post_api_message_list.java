package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 获取公告消息同名Java类
 */
@Post("api/message/list")
public class Post_api_message_list extends BaseWWApi {
}
