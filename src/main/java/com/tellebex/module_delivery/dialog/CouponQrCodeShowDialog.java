/*
 * Dialog that shows a coupon as a QR code. The constructor inflates the layout, and setCouponNo
 * then draws the code into the qrCode ImageView of that layout, so it works only after
 * construction.
 */
package com.tellebex.module_delivery.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.tellebex.common_module.ui.window.BaseDialog;
import com.tellebex.common_module.utils.CodeUtils;
import com.tellebex.module_delivery.R;

import tellebex.common.util_lib.device.DensityUtil;

public class CouponQrCodeShowDialog extends BaseDialog {

    public CouponQrCodeShowDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.module_delivery_dialog_coupon_qrcode_show_view);
    }

    /**
     * Encodes the fixed URI prefix plus couponNo as a 155dp by 155dp bitmap, converted to pixels
     * by dip2px. It returns this so the call can be chained.
     */
    public CouponQrCodeShowDialog setCouponNo(String couponNo) {
        ImageView qrCodeView = findViewById(R.id.qrCode);
        qrCodeView.setImageBitmap(CodeUtils.createCode("zkscan://delivery/coupon?couponNo=" + couponNo,
                DensityUtil.dip2px(155), DensityUtil.dip2px(155)));
        return this;
    }
}
