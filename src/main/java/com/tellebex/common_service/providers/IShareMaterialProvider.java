/*
 * ARouter provider contract that shows share material from an activity, given a code and a source.
 */
package com.tellebex.common_service.providers;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IShareMaterialProvider extends IProvider {

    void show(Activity activity,String code,String source);
}
