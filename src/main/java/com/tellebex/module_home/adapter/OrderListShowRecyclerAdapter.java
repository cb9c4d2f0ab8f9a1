/*
 * Renders one order row in a recycler list. It shows the picture, order number, status text, title
 * with platform logo, price and time. Status 4 switches the row to gray colours and a "赚" label,
 * and any other status gets red and black text with a "预计赚" label. Tapping a row opens the product
 * detail route, but only when the order carries a product id.
 */
package com.tellebex.module_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_home.R;
import com.tellebex.module_home.bean.OrderShowVo;
import com.tellebex.module_home.utils.LogoTitleUtils;
import com.tellebex.module_home.utils.OrderStatusUtils;

import tellebex.common.imageloader.glide.options.Options;
import tellebex.common.simplify.adapter.BaseRecyclerAdapter;
import tellebex.common.util_lib.java.MathUtil;
import tellebex.common.util_lib.java.TextUtil;
import tellebex.common.util_lib.view.Res;

/**
 * 首页模块 订单显示item的Adapter
 *
 */
public class OrderListShowRecyclerAdapter extends BaseRecyclerAdapter<OrderShowVo> {

    public OrderListShowRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, ViewGroup viewGroup, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.module_home_item_order_list_show_item, viewGroup, false);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder holder, int position, OrderShowVo vo) {
        // The holder is looked up from the item view, so every field is read from this row's own
        // layout.
        ViewHolder h = ViewHolder.getHolder(holder.itemView);
        // The picture is loaded with a corner radius of 5.
        h.loadImage(R.id.pic, vo.pic, new Options().setRoundedRadius(5));
        h.setText(R.id.order_no, "订单编号：" + vo.orderSn);
        h.setText(R.id.status, OrderStatusUtils.getStatusStr(vo.status));
        // The title is built by LogoTitleUtils from the platform, goods name and label.
        h.setText(R.id.title, LogoTitleUtils.addPlatformLogo(vo.platform, vo.goodsName, vo.label));
        h.setText(R.id.price, "¥" + vo.goodsPrice);
        h.setText(R.id.time, vo.gmtModified);

        // Only status 4 takes the gray branch. Both branches set the same five things, so a
        // recycled row never keeps the colours or badge from its last order.
        if (vo.status == 4) {
            h.setImageResource(R.id.expectPrice, R.drawable.module_home_shape_gray_zhuan_bg);
            h.setTextColor(R.id.price, Res.color(R.color.lb_cm_gray_font));
            h.setTextColor(R.id.status, Res.color(R.color.lb_cm_gray_font));
            h.setTextColor(R.id.title, Res.color(R.color.lb_cm_gray_font));
            // The badge shows only when expectProdit parses above zero; its text is still set when
            // hidden. For example, "0" hides it and "1.5" shows "赚¥1.5".
            h.setVisible(R.id.expectPrice, MathUtil.parseDouble(vo.expectProdit) > 0);
            h.setText(R.id.expectPrice, "赚¥" + vo.expectProdit);
        } else {
            h.setImageResource(R.id.expectPrice, R.drawable.module_home_shape_purple_zhuan_bg);
            h.setTextColor(R.id.price, Res.color(R.color.lb_cm_red));
            h.setTextColor(R.id.status, Res.color(R.color.lb_cm_red));
            h.setTextColor(R.id.title, Res.color(R.color.lb_cm_black_font));
            h.setVisible(R.id.expectPrice, MathUtil.parseDouble(vo.expectProdit) > 0);
            h.setText(R.id.expectPrice, "预计赚¥" + vo.expectProdit);
        }

        // When pdtId is empty, null is passed instead of a listener, so no product route is built
        // for the row.
        h.setClickListener(TextUtil.isEmpty(vo.pdtId) ? null : view -> ARouter.getInstance().build("/home/product_detail")
                .withString("pdtId", vo.pdtId)
                .withInt("platform", vo.platform)
                .navigation());
    }
}
