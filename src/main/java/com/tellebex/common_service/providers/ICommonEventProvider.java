/*
 * ARouter service reached by path; the caller hands over the full navigation uri for the provider
 * to act on.
 */
package com.tellebex.common_service.providers;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * An event route: receives the uri that navigated to it.
 */
public interface ICommonEventProvider extends IProvider {

    void onReceiveUri(@NonNull Uri uri);
}
