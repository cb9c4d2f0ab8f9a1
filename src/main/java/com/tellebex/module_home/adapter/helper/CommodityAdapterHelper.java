/*
 * Binds one product card inside a multi-type list under view type 20. It fills the image, short
 * title with platform logo, optional subtitle, coupon, earnings and express-gold badges, price,
 * struck-through original price and sales text. A tap routes to product detail using the product
 * id and platform.
 */
package com.tellebex.module_home.adapter.helper;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_home.R;
import com.tellebex.module_home.bean.CommodityVo;
import com.tellebex.module_home.utils.LogoTitleUtils;

import tellebex.common.imageloader.glide.options.Options;
import tellebex.common.simplify.adapter.multi.BaseMultiAdapter;
import tellebex.common.simplify.adapter.multi.IAdapterHelper;
import tellebex.common.util_lib.java.MathUtil;

/**
 * 商品列表
 *
 */
public class CommodityAdapterHelper implements IAdapterHelper<CommodityVo> {
    @Override
    public View newView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.module_home_item_index_commodity_item, parent, false);
    }

    @Override
    public void bindView(@NonNull View view, int position, CommodityVo vo) {
        ViewHolder h = ViewHolder.getHolder(view);
        // Uses a 100 fade time and a rounded radius of 4.
        h.loadImage(R.id.commodity_pic, vo.pic, new Options().setFadeTime(100).setRoundedRadius(4));
        // 设置短标题的平台标志和，最大行数
        ((TextView) h.get(R.id.shortTitle)).setMaxLines(TextUtils.isEmpty(vo.title) ? 2 : 1);
        h.setText(R.id.shortTitle, LogoTitleUtils.addPlatformLogo(vo.platform, vo.shortTitle, vo.label));
        // The subtitle shows only when title is non-empty. This pairs with the limit set above, so
        // the short title gets two lines only when no subtitle shares the space.
        h.setVisible(R.id.small_title, !TextUtils.isEmpty(vo.title));
        h.setText(R.id.small_title, vo.title);
        // Each badge below appears only when its value parses above zero, and its text is set even
        // when hidden. For example, quanPrice "5" shows "券¥5", and "0" hides the badge.
        h.setVisible(R.id.quanPrice, MathUtil.parseDouble(vo.quanPrice) > 0);
        h.setText(R.id.quanPrice, "券¥" + vo.quanPrice);
        h.setVisible(R.id.expectPrice, MathUtil.parseDouble(vo.expectPrice) > 0);
        h.setText(R.id.expectPrice, "赚¥" + vo.expectPrice);
        h.setVisible(R.id.expressGold, MathUtil.parseDouble(vo.expressGold) > 0);
        h.setText(R.id.expressGold, "快递金¥" + vo.expressGold);
        h.setText(R.id.price, "¥" + vo.price);
        // The original price gets a strike-through paint flag right after the sales text is set.
        h.setText(R.id.origin_price, "¥" + vo.orgPrice);
        h.setText(R.id.salesNum, vo.getSalesNumWithText());

        ((TextView) h.get(R.id.origin_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Unlike the order row, there is no check for an empty pdtId, so every card gets a
        // listener.
        h.setClickListener(view1 -> ARouter.getInstance().build("/home/product_detail")
                .withString("pdtId", vo.pdtId)
                .withInt("platform", vo.platform)
                .navigation());
    }

    @Override
    public CommodityVo changeObject(Object item) {
        // The multi adapter passes items as Object, and the cast fails for anything that is not a
        // CommodityVo.
        return (CommodityVo) item;
    }

    @Override
    public void bindMultiAdapter(BaseMultiAdapter adapter) { }

    /**
     * The multi adapter uses this value to pick this helper for a row.
     */
    @Override
    public int viewType() { return 20; }
}
