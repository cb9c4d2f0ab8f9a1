package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 保存微信号同名Java类
 */
@Post("/api/my/wechat/num/save")
public class Post_api_my_wechat_num_save extends BaseWWApi {
}
