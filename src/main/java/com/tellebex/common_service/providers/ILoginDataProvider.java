/*
 * ARouter provider contract for reading, writing and clearing the stored token, mobile, invite
 * code and login user JSON.
 */
package com.tellebex.common_service.providers;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ILoginDataProvider extends IProvider {

    void clear();

    String getInviteCode();

    String getLoginUserJson();

    String getMobile();

    String getToken();

    void setInviteCode(String inviteCode);

    void setLoginUserJson(String json);

    void setMobile(String mobile);

    void setToken(String token);

}
