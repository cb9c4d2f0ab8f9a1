/*
 * Dialog whose only setup is showing the module_home_dialog_jump_app_ing layout, set in its
 * constructor.
 */
package com.tellebex.module_home.module.detail.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tellebex.common_module.ui.window.BaseDialog;
import com.tellebex.module_home.R;

public class JumpAppDialog extends BaseDialog {
    public JumpAppDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.module_home_dialog_jump_app_ing);
    }
}
