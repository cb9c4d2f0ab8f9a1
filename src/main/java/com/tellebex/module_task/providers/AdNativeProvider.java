/*
 * ARouter provider at /p_task/ad_native that hands out a TTAdNative and reuses the last one
 * created while it is still reachable. init stores the context that createNewTTAdNative needs, so
 * init must run before either getter. The instance is held only through a weak reference, so once
 * nothing else holds it, getTTAdNative builds a new one.
 */
package com.tellebex.module_task.providers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.zensaren.lib_ttad.TTAdUtils;

import java.lang.ref.WeakReference;

@Route(path = "/p_task/ad_native")
public class AdNativeProvider implements IProvider {
    private Context context;
    private WeakReference<TTAdNative> ttAdNativeWeakReference;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @NonNull
    public TTAdNative getTTAdNative() {
        TTAdNative ttAdNative = null;
        if (ttAdNativeWeakReference != null) {
            ttAdNative = ttAdNativeWeakReference.get();
        }
        // If no instance exists yet, or the old one has been collected, a new one is created.
        return ttAdNative == null ? createNewTTAdNative() : ttAdNative;
    }

    @NonNull
    public TTAdNative createNewTTAdNative() {
        // TTAdUtils.init runs on every creation, not only the first.
        TTAdNative ttAdNative = TTAdUtils.init(context).createAdNative(context);
        ttAdNativeWeakReference = new WeakReference<>(ttAdNative);
        return ttAdNative;
    }
}
