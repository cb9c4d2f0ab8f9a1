/*
 * Pager adapter that shows one image URL per page. setUrls swaps in a new list, turning null into
 * an empty list, and remove deletes one page and refreshes the pager.
 */
package com.tellebex.module_sale.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_sale.R;

import java.util.ArrayList;
import java.util.List;

import tellebex.common.simplify.adapter.BasePageAdapter;
import tellebex.common.util_lib.java.CollectionUtils;

public class PhotoLookAdapter extends BasePageAdapter {
    private List<String> urls = new ArrayList<>();

    @NonNull
    @Override
    public View instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.module_sale_item_photo_look_item, container, false);
        ViewHolder.getHolder(view).loadImage(R.id.image, urls.get(position));
        // The page view must be added to the container here. The returned view identifies the
        // page.
        container.addView(view);
        return view;
    }

    public void setUrls(List<String> urls) {
        // The given list is stored, not copied, so remove also shrinks the caller's list.
        this.urls = urls != null ? urls : new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<String> getUrls() {
        return urls == null ? new ArrayList<>() : urls;
    }

    public void remove(int position) {
        // Positions at or past the end are ignored.
        if (position < getCount()) {
            urls.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return CollectionUtils.getSize(urls);
    }
}
