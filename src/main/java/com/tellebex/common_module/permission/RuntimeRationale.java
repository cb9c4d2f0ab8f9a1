/*
 * Shows a dialog naming, in readable form, the permissions about to be requested again, and hands
 * the user's choice back to the permission library's executor.
 */
package com.tellebex.common_module.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

/**
 * Tells why permissions denied before are asked for again; the user goes on or cancels.
 */
public class RuntimeRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
        // transformText turns permission strings into readable names, and joining them with commas
        // gives one line for the message.
        String names = TextUtils.join(",", Permission.transformText(context, permissions));
        // Not cancelable, so back or an outside tap can't close it; the user must pick a button,
        // so the executor gets either execute or cancel.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("权限申请")
                .setMessage("应用需要以下权限才能继续：" + names)
                .setPositiveButton("继续", (dialog, which) -> executor.execute())
                .setNegativeButton("取消", (dialog, which) -> executor.cancel())
                .show();
    }
}
