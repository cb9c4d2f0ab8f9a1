/*
 * Declares the POST path api/third/adv/task/complete on the BaseWWApi hosts.
 */
package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

@Post("api/third/adv/task/complete")
public class Post_api_third_adv_task_complete extends BaseWWApi {
}
