package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 素材列表同名Java类
 */
@Post("api/material/list")
public class Post_api_material_list extends BaseWWApi {
}
