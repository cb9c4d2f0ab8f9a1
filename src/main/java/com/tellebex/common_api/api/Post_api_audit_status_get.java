package com.tellebex.common_api.api;

import thirdparty.http.lib.core.annotation.Post;

/**
 * 用于客户端判断审核状态
 */
@Post("api/audit/status/get")
public class Post_api_audit_status_get extends BaseWWApi {
}
