/*
 * ARouter service behind web-link sharing. It is called with the link, title, description and
 * image values, and activity may be null.
 */
package com.tellebex.common_service.providers;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.tellebex.common_service.callback.Action;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Shares a web link; action hears whether the share went through.
 */
public interface IShareWebLinkProvider extends IProvider {

    void show(@Nullable Activity activity, int shareType, String link, String title, String desc, String imgUrl, String image, Action<Boolean> action);
}
