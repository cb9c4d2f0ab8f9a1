/*
 * Items are plain image URL strings: newView inflates the picture row once per holder and bindView
 * only loads the bound URL into R.id.pic, so a recycled row shows the new picture.
 */
package com.tellebex.module_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_home.R;

import tellebex.common.simplify.adapter.BaseRecyclerAdapter;

/**
 * 商品详情图片，每张图占满一行
 */
public class DetailPicRecyclerAdapter extends BaseRecyclerAdapter<String> {

    public DetailPicRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.module_home_item_detail_pic_item, parent, false);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, String url) {
        // The URL goes to ViewHolder.loadImage unchanged; nothing here checks it for null or
        // empty.
        ViewHolder.getHolder(holder.itemView).loadImage(R.id.pic, url);
    }
}
