package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 公告消息内容同名Java类
 */
@Post("api/message/info")
public class Post_api_message_info extends BaseWWApi {
}
