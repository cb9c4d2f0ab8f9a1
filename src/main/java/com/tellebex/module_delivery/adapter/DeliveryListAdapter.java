/*
 * Adapter for delivery coupon cards, styled by the coupon's status. checkData returns null for a
 * null or not-enabled coupon and returns any other coupon unchanged. bindView fills the amount,
 * the validity text and the title. It then switches on couponStatus to pick text colors,
 * background, status icon and the tap action, so only available coupons open a QR code dialog.
 */
package com.tellebex.module_delivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_delivery.R;
import com.tellebex.module_delivery.bean.DeliveryCouponVO;
import com.tellebex.module_delivery.dialog.CouponQrCodeShowDialog;

import tellebex.common.simplify.adapter.BaseRecyclerAdapter;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.java.TextUtil;
import tellebex.common.util_lib.view.Res;

public class DeliveryListAdapter extends BaseRecyclerAdapter<DeliveryCouponVO> {
    public DeliveryListAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.module_delivery_item_delivery_list_view, parent, false);
    }

    @Override
    protected DeliveryCouponVO checkData(@Nullable DeliveryCouponVO data) {
        // A coupon whose isEnable returns false is treated the same as a null item.
        if (data == null || !data.isEnable()) return null;
        return data;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, DeliveryCouponVO vo) {
        ViewHolder viewHolder = ViewHolder.getHolder(holder.itemView);
        viewHolder.setText(R.id.amount, vo.amount);
        viewHolder.setText(R.id.validDate, "使用期限:" + vo.validDate);
        // A null name falls back to a default title string.
        viewHolder.setText(R.id.title, TextUtil.ifNullDefault(vo.name, "快递金金额"));

        // Each case sets all four text colors, both images and the click listener, because
        // recycled rows keep the previous row's styling. A status matching no case has no default
        // branch, so it leaves whatever the reused row last had.
        switch (vo.couponStatus) {
            // Expired coupons are drawn gray with the timeout background and badge.
            case DeliveryCouponVO.STATUS_TIMEOUT:
                viewHolder.setTextColor(R.id.yang, Res.color(R.color.module_delivery_gray));
                viewHolder.setTextColor(R.id.validDate, Res.color(R.color.module_delivery_gray));
                viewHolder.setTextColor(R.id.amount, Res.color(R.color.module_delivery_gray));
                viewHolder.setTextColor(R.id.title, Res.color(R.color.module_delivery_gray));
                viewHolder.setImageResource(R.id.bg_view, R.drawable.module_delivery_timeout_coupon_bg);
                viewHolder.setImageResource(R.id.status_icon, R.drawable.module_delivery_status_icon_timeout);
                // Clearing the listener stops a reused row from keeping the QR action of an
                // earlier available coupon.
                viewHolder.setClickListener(null);
                break;
            // Available coupons are drawn blue on the available background with a black title.
            case DeliveryCouponVO.STATUS_OK:
                viewHolder.setTextColor(R.id.yang, Res.color(R.color.module_delivery_blue));
                viewHolder.setTextColor(R.id.validDate, Res.color(R.color.module_delivery_blue));
                viewHolder.setTextColor(R.id.amount, Res.color(R.color.module_delivery_blue));
                viewHolder.setTextColor(R.id.title, Res.color(R.color.lb_cm_black));
                viewHolder.setImageResource(R.id.bg_view, R.drawable.module_delivery_available_coupon_bg);
                // Passing 0 as the image resource removes any timeout or used badge left on a
                // reused row.
                viewHolder.setImageResource(R.id.status_icon, 0);
                // The lambda captures this vo, so a tap opens the QR dialog for the couponNo bound
                // at this moment.
                viewHolder.setClickListener(v -> new CouponQrCodeShowDialog(getContext()).setCouponNo(vo.couponNo).show());
                break;
            // Used coupons are drawn gray with the used background and badge, and they ignore
            // taps.
            case DeliveryCouponVO.STATUS_USED:
                viewHolder.setTextColor(R.id.yang, Res.color(R.color.module_delivery_gray));
                viewHolder.setTextColor(R.id.validDate, Res.color(R.color.module_delivery_gray));
                viewHolder.setTextColor(R.id.amount, Res.color(R.color.module_delivery_gray));
                viewHolder.setTextColor(R.id.title, Res.color(R.color.module_delivery_gray));
                viewHolder.setImageResource(R.id.bg_view, R.drawable.module_delivery_used_coupon_bg);
                viewHolder.setImageResource(R.id.status_icon, R.drawable.module_delivery_status_icon_used);
                viewHolder.setClickListener(null);
                break;
            // This case looks the same as an available coupon, but a tap shows a toast saying the
            // usage period has not started instead of opening the QR dialog.
            case DeliveryCouponVO.STATUS_DISABLE:
                viewHolder.setTextColor(R.id.yang, Res.color(R.color.module_delivery_blue));
                viewHolder.setTextColor(R.id.validDate, Res.color(R.color.module_delivery_blue));
                viewHolder.setTextColor(R.id.amount, Res.color(R.color.module_delivery_blue));
                viewHolder.setTextColor(R.id.title, Res.color(R.color.lb_cm_black));
                viewHolder.setImageResource(R.id.bg_view, R.drawable.module_delivery_available_coupon_bg);
                viewHolder.setImageResource(R.id.status_icon, 0);
                viewHolder.setClickListener(v -> ToastUtil.showToast("未到使用期限"));
                break;
        }
    }
}
