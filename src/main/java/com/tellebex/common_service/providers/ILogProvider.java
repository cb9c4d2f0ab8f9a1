/*
 * ARouter service through which routing code writes debug (d) and error (e) lines under a tag.
 */
package com.tellebex.common_service.providers;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Log output for the route layer.
 */
public interface ILogProvider extends IProvider {

    void d(String tag, String msg);

    void e(String tag, String msg);
}
