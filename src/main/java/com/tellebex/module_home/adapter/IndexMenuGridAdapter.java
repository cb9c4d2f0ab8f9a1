/*
 * Fills a grid of home menu cells from BannerVo items, reusing their banner fields: conUrl is the
 * icon, adName the label and toUrl the click target.
 */
package com.tellebex.module_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_home.R;
import com.tellebex.module_home.bean.BannerVo;

import tellebex.common.simplify.adapter.BaseListAdapter;

/**
 * 首页菜单格子：图标和名称，点击按 toUrl 跳转
 */
public class IndexMenuGridAdapter extends BaseListAdapter<BannerVo> {

    public IndexMenuGridAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.module_home_item_index_menu_item, parent, false);
    }

    @Override
    protected void bindView(View view, int position, BannerVo menu) {
        ViewHolder h = ViewHolder.getHolder(view);
        h.loadImage(R.id.image, menu.conUrl);
        h.setText(R.id.name, menu.adName);
        // The listener is set without a view id and captures this cell's menu, so routing always
        // uses the toUrl of the item bound last; RouteHandle decides where it leads.
        h.setClickListener(v -> RouteHandle.handle(menu.toUrl));
    }
}
