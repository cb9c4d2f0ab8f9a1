/*
 * A FileProvider subclass plus its authority string, built from the application package name.
 */
package com.tellebex.common_module.fileprovider;

import android.content.Context;

import androidx.core.content.FileProvider;

public class CommonFileProvider extends FileProvider {


    public static String getAuth(Context context) {
        return context.getApplicationContext().getPackageName() + ".x_commonFileProvider";
    }
}
