/*
 * Dialog that only inflates a fixed tips layout and adds no behaviour of its own.
 */
package com.tellebex.module_delivery.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tellebex.common_module.ui.window.BaseDialog;
import com.tellebex.module_delivery.R;

public class DeliveryCouponTipsDialog extends BaseDialog {
    public DeliveryCouponTipsDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.module_delivery_dialog_delivery_coupon_tips_view);
    }
}
