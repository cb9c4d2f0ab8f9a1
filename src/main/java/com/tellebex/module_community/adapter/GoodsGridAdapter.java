/*
 * Fills a picture grid with up to nine PicDetailVo images, each loaded with a rounded gray
 * placeholder and a short fade. Tapping one opens an MNImageBrowser over every shown URL, starting
 * at the tapped picture. getCount caps the list, and both the grid and getAllImageUrls read
 * through it, so the browser's list always matches the grid.
 */
package com.tellebex.module_community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_community.R;
import com.tellebex.module_community.bean.PicDetailVo;

import java.util.ArrayList;

import tellebex.common.imageloader.glide.ImageLoader;
import tellebex.common.imageloader.glide.options.Options;
import tellebex.common.simplify.adapter.BaseListAdapter;

public class GoodsGridAdapter extends BaseListAdapter<PicDetailVo> {

    public GoodsGridAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.module_community_item_day_recommend_goods_item, parent, false);
    }

    @Override
    protected void bindView(View view, int position, PicDetailVo vo) {
        ViewHolder holder = ViewHolder.getHolder(view);
        holder.loadImage(R.id.pic, vo.getUrl(),
                new Options()
                        .setDefaultImageResource(R.drawable.module_community_shape_gray_round_6)
                        .setFadeTime(100)
                        .setRoundedRadius(6)
        );
        holder.setClickListener(R.id.pic, v -> {
            MNImageBrowser browser = MNImageBrowser.with(getContext());
            // The position indexes the list from getAllImageUrls, which keeps the grid's order, so
            // the tapped picture opens first.
            browser.setCurrentPosition(position);
            // Images in the browser load through the shared ImageLoader; the placeholder argument
            // is not used.
            browser.setImageEngine((context, uri, imageView, placeholder) -> ImageLoader.getInstance().displayImage(imageView, uri));
            browser.setImageList(getAllImageUrls());
            browser.show(v);
        });
    }

    private ArrayList<String> getAllImageUrls() {
        ArrayList<String> allImageUrls = new ArrayList<>();
        // Looping to getCount instead of the whole collection keeps the browser at nine entries:
        // 15 pictures give 9 URLs.
        for (int i = 0; i < getCount(); i++) {
            allImageUrls.add(getItem(i).getUrl());
        }
        return allImageUrls;
    }

    @Override
    public int getCount() {
        // For example, 4 items give 4 cells and 20 items give 9.
        return Math.min(getMaxCount(), super.getCount());
    }

    private int getMaxCount() {
        return 9;
    }

}
