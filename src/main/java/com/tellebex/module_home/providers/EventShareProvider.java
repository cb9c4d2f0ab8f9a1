/*
 * Forwards a "/event_share/jump" URI to the IShareWebLinkProvider registered at
 * "/p_home/share_web_link", which is ShareWebLinkProvider in this module, so the share dialog
 * opens on the top activity. Link and thumbUrl are URL-decoded, image goes through decodeForce,
 * and shareType defaults to 2. When no provider is found, a failure toast is shown instead.
 */
package com.tellebex.module_home.providers;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_module.utils.URLUtils;
import com.tellebex.common_service.providers.ICommonEventProvider;
import com.tellebex.common_service.providers.IShareWebLinkProvider;
import com.tellebex.common_service.providers.ITopActivityProvider;
import com.tellebex.common_service.utils.RouteServiceManager;

import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.java.MathUtil;

@Route(path = "/event_share/jump")
public class EventShareProvider implements ICommonEventProvider {

    @Override
    public void onReceiveUri(Uri uri) {
        String link = URLUtils.decode(uri.getQueryParameter("link"));
        String title = uri.getQueryParameter("title");
        String shareContent = uri.getQueryParameter("shareContent");
        String thumbUrl = URLUtils.decode(uri.getQueryParameter("thumbUrl"));
        String image = URLUtils.decodeForce(uri.getQueryParameter("image"));
        int shareType = MathUtil.parseInteger(uri.getQueryParameter("shareType"), 2);

        IShareWebLinkProvider shareProvider = (IShareWebLinkProvider) RouteServiceManager.provide("/p_home/share_web_link");
        // The activity may be null here, and ShareWebLinkProvider.show then shows nothing. Passing
        // a null action means nothing is notified when sharing starts or finishes.
        if (shareProvider != null)
            shareProvider.show(getActivity(), shareType, link, title, shareContent, thumbUrl, image, null);
        else
            ToastUtil.showToast("启动分享失败");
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
