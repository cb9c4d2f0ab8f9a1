/*
 * Declares the POST path /api/product/pdt/page on the BaseWWApi hosts.
 */
package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

@Post("/api/product/pdt/page")
public class Post_api_product_pdt_page extends BaseWWApi {
}
