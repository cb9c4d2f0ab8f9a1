/*
 * Renders each ProductVo as one row: a rounded thumbnail loaded from conUrl, a labelled upload
 * time, the title, and the spec/cost text.
 */
package com.tellebex.module_sale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_sale.R;
import com.tellebex.module_sale.bean.ProductVo;

import tellebex.common.imageloader.glide.options.Options;
import tellebex.common.simplify.adapter.BaseRecyclerAdapter;

public class ProductListAdapter extends BaseRecyclerAdapter<ProductVo> {

    public ProductListAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, ViewGroup parent, int type) {
        return LayoutInflater.from(context).inflate(R.layout.module_sale_item_product_list_item, parent, false);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, ProductVo item) {
        ViewHolder viewHolder = ViewHolder.getHolder(holder.itemView);
        viewHolder.loadImage(R.id.product_pic, item.conUrl, new Options().setRoundedRadius(6).setFadeTime(100));
        // gmtCreate is shown exactly as stored, after a fixed label.
        viewHolder.setText(R.id.product_time, "上传时间：" + item.gmtCreate);
        viewHolder.setText(R.id.shortTitle, item.title);
        // Line breaks in skuDetail become spaces, so "A\nB" is shown as the label followed by "A
        // B" on one line.
        viewHolder.setText(R.id.sku_detail, ("规格/成本价: " + item.skuDetail).replaceAll("\n", " "));
    }
}
