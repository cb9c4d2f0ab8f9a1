/*
 * Reads installed packages and this app's own version from PackageManager. The version name and
 * code are looked up once, then served from static fields for the rest of the process. Fixed
 * fallbacks are returned when the lookup throws.
 */
package com.tellebex.common_module.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

import tellebex.common.util_lib.java.TextUtil;

public class AppUtils {

    /**
     * @param packageName 包名
     */
    public static boolean isPackageAvailable(String packageName, Context context) {
        // Scans every installed package, fetched with flags 0, and compares names exactly;
        // String.valueOf turns a null argument into text instead of throwing.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                if (String.valueOf(packageName).equals(packName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Process-wide caches filled by the getters below; a lookup that throws leaves them unset, so
     * the next call asks PackageManager again.
     */
    private static String appVersionName;
    private static String appVersionCode;

    /**
     * 获取APP版本名
     * return 当前应用的版本名
     *
     * @param context context
     */
    public static String getAppVersionName(Context context) {
        if (!TextUtil.isEmpty(appVersionName)) {
            return appVersionName;
        }
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            appVersionName = info.versionName;
            return appVersionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned, and not cached, when the package lookup throws.
        return "1.0.0";
    }

    public static String getAppVersionCode(Context context) {
        if (!TextUtil.isEmpty(appVersionCode)) {
            return appVersionCode;
        }
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // versionCode is an int stored as its decimal text, e.g. 42 becomes "42".
            appVersionCode = String.valueOf(info.versionCode);
            return appVersionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

}
