/*
 * Wrap-content popup that shows one piece of billing tip text from its layout. setTips writes the
 * text into the TextView and returns the window, so it can be chained before showing. getContainer
 * and getBackgroundShadow return null, so no container or shadow view is handed to
 * BasePopupWindow.
 */
package com.tellebex.module_task.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellebex.common_module.ui.window.BasePopupWindow;
import com.tellebex.module_task.R;

public class BillingTipsWindow extends BasePopupWindow {

    public BillingTipsWindow(Context context) {
        super(context, R.layout.module_task_dialog_billing_tips);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BillingTipsWindow setTips(String tips) {
        ((TextView) findViewById(R.id.text)).setText(tips);

        return this;
    }

    @Override
    protected View getContainer() {
        return null;
    }

    @Override
    protected View getBackgroundShadow() {
        return null;
    }
}
