/*
 * ARouter provider contract that shows product sharing for an id, an integer type and a coupon.
 */
package com.tellebex.common_service.providers;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IShareProductProvider extends IProvider {

    void show(Activity activity, String id, int type, String coupon);

}
