/*
 * Declares the POST path api/user/login on the BaseWWApi hosts.
 */
package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

@Post("api/user/login")
public class Post_api_user_login extends BaseWWApi {
}
