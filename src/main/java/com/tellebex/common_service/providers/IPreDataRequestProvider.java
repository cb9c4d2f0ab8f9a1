/*
 * ARouter service: preRequest starts the requests, and the getters read what came back, with the
 * home data ready once isPreLoadHomeDataCompleted is true.
 */
package com.tellebex.common_service.providers;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Requests made during the splash, whose cached answers the first pages read.
 */
public interface IPreDataRequestProvider extends IProvider {

    void preRequest();

    boolean isPreLoadHomeDataCompleted();

    String getPreLoadHomeData();

    String getPreResponse(String key);
}
