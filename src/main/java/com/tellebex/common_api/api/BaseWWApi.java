/*
 * Concrete BaseApi that fixes the three environment hosts; each endpoint class extends it and adds
 * only its @Post path.
 */
package com.tellebex.common_api.api;

import com.tellebex.common_api.BaseApi;

public class BaseWWApi extends BaseApi {

    @Override
    public String onlineBaseUrl() {
        return "https://api.example";
    }

    @Override
    public String devBaseUrl() {
        return "http://api-dev.example";
    }

    @Override
    public String debugBaseUrl() {
        return "http://192.168.0.164:8090";
    }
}
