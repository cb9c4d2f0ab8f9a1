/*
 * Wraps the AndPermission runtime-permission flow. requestPermission builds one request with a
 * rationale and the caller's granted and denied callbacks. requestMustPermission chains two such
 * requests, asking for storage access first and for phone-state access only after storage is
 * granted. hasMustPermission checks the same three permissions without prompting, and goSetting
 * opens the permission settings screen.
 */
package com.tellebex.common_module.permission;

import android.Manifest;
import android.content.Context;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.util.List;

public class PermissionUtils {

    public static void goSetting(Context context) {
        AndPermission.with(context)
                .runtime()
                .setting()
                .start(1);
    }

    /**
     * 请求权限
     */
    public static void requestPermission(Context context, Action<List<String>> granted, Action<List<String>> denied, String... permissions) {
        PermissionRequest permissionRequest = AndPermission.with(context)
                .runtime()
                .permission(permissions);
        permissionRequest.rationale(new RuntimeRationale());
        permissionRequest.onGranted(granted);
        permissionRequest.onDenied(denied);
        permissionRequest.start();
    }

    /**
     * 请求至少需要的权限
     */
    public static void requestMustPermission(Context context, Action<List<String>> granted, Action<List<String>> denied) {
        // The second request is started from inside the first request's granted callback, and the
        // same denied callback is given to both stages, so a refusal at either stage reaches it.
        requestPermission(context, new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                requestPermission(context, granted, denied, Manifest.permission.READ_PHONE_STATE);
            }
        }, denied, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean hasMustPermission(Context context) {
        return AndPermission.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                && AndPermission.hasPermissions(context, Manifest.permission.READ_PHONE_STATE);
    }

}
