/*
 * ARouter service for one route handler; returning false passes the uri on to other handling.
 */
package com.tellebex.common_service.providers;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * One step of route handling: returns true when it took the uri.
 */
public interface IRouteHandleProvider extends IProvider {

    boolean handle(String uri);
}
