/*
 * Opens the link given in the url parameter of a "/tb_h5/jump" URI through AliUrlOpen, using the
 * current top activity. Nothing happens when there is no top activity, when url is missing, or
 * when it starts with neither "http" nor "taobao".
 */
package com.tellebex.module_home.providers;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_module.utils.URLUtils;
import com.tellebex.common_service.providers.ICommonEventProvider;
import com.tellebex.common_service.providers.ITopActivityProvider;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_baichuan.AliUrlOpen;

@Route(path = "/tb_h5/jump")
public class EventJumpTBH5Provider implements ICommonEventProvider {

    @Override
    public void onReceiveUri(Uri uri) {
        String url = uri.getQueryParameter("url");
        openTaobao(url);
    }

    private void openTaobao(String url) {
        // 只处理 http 和 taobao 开头的链接
        if (getActivity() != null && url != null && (url.startsWith("http") || url.startsWith("taobao"))) {
            try {
                // The prefix test above runs on the value before this decode. Any exception from
                // decoding or opening is caught and printed, so a failure ends with no message to
                // the user.
                url = URLUtils.decode(url);
                AliUrlOpen.openByUrl(getActivity(), url, null, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    private Activity getActivity() {
        ITopActivityProvider topActivityProvider =
                (ITopActivityProvider) RouteServiceManager.provide("/p_common/top_activity");
        if (topActivityProvider != null) {
            return topActivityProvider.getActivity();
        }
        return null;
    }

    @Override
    public void init(Context context) {

    }
}
