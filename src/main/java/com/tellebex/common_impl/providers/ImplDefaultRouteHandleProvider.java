package com.tellebex.common_impl.providers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_service.providers.ICommonEventProvider;
import com.tellebex.common_service.providers.IRouteHandleProvider;
import com.tellebex.common_service.utils.WarehouseRelease;

@Route(path = "/p_common/default_route_handle")
public class ImplDefaultRouteHandleProvider implements IRouteHandleProvider {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public boolean handle(String uri) {
        if (uri.startsWith("zkapp://")) {
            // keep one leading slash so the remainder is a route path
            return navigation(uri.substring(7));
        }

        int schemeIndex = uri.indexOf("://");
        int pathIndex = uri.indexOf("/");
        if (schemeIndex >= 0 && pathIndex == schemeIndex + 1) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            if (checkIntentAvailable(context, intent)) {
                // NEW_TASK lets startActivity work even when the context from init is not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            } else {
                String text = "无法找到应用";
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            return navigation(uri);
        }
    }

    private boolean checkIntentAvailable(Context context, Intent intent) {
        return null != intent && null != context && null != intent.resolveActivity(context.getPackageManager());
    }


    private boolean navigation(String path) {
        while (path.startsWith("//")) {
            path = path.substring(1);
        }
        // A path qualifies only if it starts with "/" and has a later "/"; e.g. "//a/b" is trimmed
        // to "/a/b" and routed, while "/a" returns false.
        if (path.indexOf("/") == 0 && path.lastIndexOf("/") > 0) {
            Uri uri = Uri.parse(path);
            Object target = ARouter.getInstance().build(uri).navigation();
            if (target instanceof ICommonEventProvider) {
                ICommonEventProvider provider = (ICommonEventProvider) target;
                provider.onReceiveUri(uri);
                WarehouseRelease.releaseProvider(provider);
            }
            // True is returned once navigation is issued, whatever the navigation call returns.
            return true;
        } else {
            return false;
        }
    }
}
