/*
 * Binds a single-image ad row, view type 1. It parses the item's JSON data into a banner list,
 * loads the first banner's image into home_ad1 and routes a tap to that banner's target URL. Only
 * the first entry is used.
 */
package com.tellebex.module_home.adapter.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_home.R;
import com.tellebex.module_home.bean.BannerVo;
import com.tellebex.module_home.bean.TypeBannerListVo;

import java.util.List;

import tellebex.common.api_client_lib.utils.GsonUtils;
import tellebex.common.simplify.adapter.multi.BaseMultiAdapter;
import tellebex.common.simplify.adapter.multi.IAdapterHelper;

/**
 * banner的类型
 *
 */
public class TypeBanner1AdapterHelper implements IAdapterHelper<TypeBannerListVo> {
    @Override
    public View newView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.module_home_main_index_type_image_style1_item, parent, false);
    }

    @Override
    public TypeBannerListVo changeObject(Object item) {
        return (TypeBannerListVo)item;
    }

    @Override
    public void bindView(@NonNull View view, int position, TypeBannerListVo item) {
        ViewHolder h = ViewHolder.getHolder(view);
        // item.data is parsed as a JSON array of BannerVo.
        List<BannerVo> banner = GsonUtils.fromJson(item.data, new TypeToken<List<BannerVo>>() {});
        // A null or empty list returns before anything on the view is touched.
        if (banner == null || banner.isEmpty()) {
            return;
        }
        // Entries after index 0 are ignored.
        h.loadImage(R.id.home_ad1, banner.get(0).conUrl);
        // The listener reads banner.get(0) when tapped; the list is not changed after parsing.
        h.setClickListener(R.id.home_ad1, view1 -> RouteHandle.handle(banner.get(0).toUrl));
    }

    @Override
    public void bindMultiAdapter(BaseMultiAdapter adapter) { }

    @Override
    public int viewType() {
        // View type 1 selects this helper in the multi adapter.
        return 1;
    }
}
