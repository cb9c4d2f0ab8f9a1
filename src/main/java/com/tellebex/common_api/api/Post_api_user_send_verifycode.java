/*
 * Declares the POST path api/user/send/verifycode on the BaseWWApi hosts.
 */
package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

@Post("api/user/send/verifycode")
public class Post_api_user_send_verifycode extends BaseWWApi {
}
