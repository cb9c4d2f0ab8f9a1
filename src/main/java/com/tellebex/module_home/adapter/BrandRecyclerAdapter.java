/*
 * Lists brands, one row each: the row's header opens that brand's product page, and under it an
 * inner grid shows the brand's products. Each row view gets its own inner RecyclerView and
 * DayChoosyRecyclerAdapter once, in newView; bindView only swaps that adapter's data.
 */
package com.tellebex.module_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_home.R;
import com.tellebex.module_home.bean.BrandVo;

import tellebex.common.simplify.adapter.BaseRecyclerAdapter;

/**
 * 品牌专场：每个品牌一行，品牌头部进入该品牌的商品页，下面是它的商品
 */
public class BrandRecyclerAdapter extends BaseRecyclerAdapter<BrandVo> {

    public BrandRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.module_home_item_brand_item, parent, false);
        RecyclerView products = view.findViewById(R.id.recyclerView);
        // Three products per grid row; setNestedScrollingEnabled(false) keeps the inner grid from
        // taking scrolls meant for the outer list.
        products.setLayoutManager(new GridLayoutManager(context, 3));
        products.setNestedScrollingEnabled(false);
        products.setAdapter(new DayChoosyRecyclerAdapter(context));
        return view;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, BrandVo brand) {
        ViewHolder h = ViewHolder.getHolder(holder.itemView);
        h.loadImage(R.id.brandIcon, brand.picture);
        h.setText(R.id.brandName, brand.brandName);
        // The click captures this brand, so a recycled row always opens the brand it currently
        // shows.
        h.setClickListener(R.id.header_layout, v -> ARouter.getInstance().build("/home/brand_commodity_show")
                .withInt("brandId", brand.brandId)
                .withString("brandName", brand.brandName)
                .withString("picture", brand.picture)
                .navigation());
        // The cast relies on newView having set a DayChoosyRecyclerAdapter; a recycled row shows
        // the new brand's productList in place of the old one.
        RecyclerView products = h.get(R.id.recyclerView);
        ((DayChoosyRecyclerAdapter) products.getAdapter()).setCollection(brand.productList);
    }
}
