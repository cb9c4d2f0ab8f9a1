/*
 * Binds the scrolling top banner row, view type 0, in the multi-type list. The item's data string
 * is parsed as JSON into a banner list and handed to a BannerView with a fixed ratio. A banner tap
 * records a tracking event with the ad name, then routes to the banner's target URL.
 */
package com.tellebex.module_home.adapter.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_module.sensor.SensorsMap;
import com.tellebex.common_module.sensor.TrackSensorsUtils;
import com.tellebex.common_module.ui.banner.BannerView;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_home.R;
import com.tellebex.module_home.bean.BannerVo;
import com.tellebex.module_home.bean.TypeBannerListVo;

import java.util.List;

import tellebex.common.api_client_lib.utils.GsonUtils;
import tellebex.common.simplify.adapter.ItemClickListener;
import tellebex.common.simplify.adapter.multi.BaseMultiAdapter;
import tellebex.common.simplify.adapter.multi.IAdapterHelper;

/**
 * 首页模块 首页banner的滚动
 *
 */
public class TypeBanner0AdapterHelper implements IAdapterHelper<TypeBannerListVo> {
    @Override
    public View newView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.module_home_main_index_type_banner_item, parent, false);
    }

    @Override
    public TypeBannerListVo changeObject(Object item) {
        return (TypeBannerListVo)item;
    }

    @Override
    public void bindView(@NonNull View view, int position, TypeBannerListVo item) {
        ViewHolder h = ViewHolder.getHolder(view);
        // The banner view comes from this row's own holder.
        BannerView bannerView = h.get(R.id.banner_layout);
        // The fixed ratio is set on every bind, before the banners are loaded.
        bannerView.setRatio(0.32773109243697479f);
        // item.data is a JSON array string parsed through a TypeToken into BannerVo objects. The
        // list and 5000 are passed to the view together.
        bannerView.updateBanner(GsonUtils.fromJson(item.data, new TypeToken<List<BannerVo>>() {}), 5000);
        // The event is recorded before routing, so it is logged even if routing leaves the page.
        bannerView.setClickBannerListener((ItemClickListener<BannerVo>) (bannerPosition, banner) -> {
            // 神策埋点 首页顶部banner点击事件
            TrackSensorsUtils.getInstance().statisContent("Home_TopBanner", SensorsMap.create().put("adName", banner.adName));

            RouteHandle.handle(banner.toUrl);
        });
    }

    @Override
    public void bindMultiAdapter(BaseMultiAdapter adapter) { }

    @Override
    public int viewType() {
        // View type 0 selects this helper in the multi adapter.
        return 0;
    }
}
