/*
 * Binds the main banner row, view type 5, which holds four grid slots and one wide slot. item.data
 * is a JSON object: the "bodyFirst" array fills the four slots in order, and the first entry of
 * "bodySecond" fills home_ad31. Every tap records a tracking event with the ad name and then
 * routes to the banner's URL. Slots without a banner are hidden.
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
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_home.R;
import com.tellebex.module_home.bean.BannerVo;
import com.tellebex.module_home.bean.TypeBannerListVo;

import java.util.List;

import tellebex.common.api_client_lib.json.JsonObjectHelper;
import tellebex.common.api_client_lib.utils.GsonUtils;
import tellebex.common.simplify.adapter.multi.BaseMultiAdapter;
import tellebex.common.simplify.adapter.multi.IAdapterHelper;
import tellebex.common.util_lib.java.CollectionUtils;

/**
 * 主页的banner
 *
 */
public class TypeBanner5AdapterHelper implements IAdapterHelper<TypeBannerListVo> {
    @Override
    public View newView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.module_home_main_index_type_image_style5_item, parent, false);
    }

    @Override
    public TypeBannerListVo changeObject(Object item) {
        return (TypeBannerListVo)item;
    }

    @Override
    public void bindView(@NonNull View view, int position, TypeBannerListVo item) {
        ViewHolder h = ViewHolder.getHolder(view);
        // The slot order decides which bodyFirst entry goes into which slot.
        int[] ids = new int[] {R.id.home_ad11, R.id.home_ad12, R.id.home_ad21, R.id.home_ad22};
        // Unlike the other banner helpers, data here is an object, not an array.
        JsonObjectHelper helper = new JsonObjectHelper(item.data);
        // Both arrays are read by key as strings and then parsed into lists.
        List<BannerVo> banner1 = GsonUtils.fromJson(helper.optString("bodyFirst"), new TypeToken<List<BannerVo>>() {});
        List<BannerVo> banner2 = GsonUtils.fromJson(helper.optString("bodySecond"), new TypeToken<List<BannerVo>>() {});

        // For example, three bodyFirst entries fill home_ad11, home_ad12 and home_ad21 and hide
        // home_ad22. A fifth entry or more is ignored.
        for(int i = 0; i < ids.length; i++){
            if(i < CollectionUtils.getSize(banner1)){
                BannerVo bannerVo = banner1.get(i);
                h.loadImage(ids[i], bannerVo.conUrl);
                // The event name for these four slots differs from the one used by the wide slot
                // below.
                h.setClickListener(ids[i], view1 -> {
                    // 神策埋点 首页会场点击事件
                    TrackSensorsUtils.getInstance().statisContent("Home_Meetingplace", SensorsMap.create().put("adName", bannerVo.adName));

                    RouteHandle.handle(bannerVo.toUrl);
                });
                h.setVisible(ids[i], true);
            } else {
                h.setVisible(ids[i], false);
            }
        }

        // Only banner2.get(0) is used; further bodySecond entries are ignored.
        if(CollectionUtils.isEmpty(banner2)){
            h.setVisible(R.id.home_ad31, false);
        } else {
            BannerVo bannerVo = banner2.get(0);
            h.loadImage(R.id.home_ad31, bannerVo.conUrl);
            // The event is recorded before routing, so it is logged for every tap.
            h.setClickListener(R.id.home_ad31, view1 -> {
                // 神策：首页腰部banner点击事件
                TrackSensorsUtils.getInstance().statisContent("Home_WaistBanner",
                        SensorsMap.create().put("adName", bannerVo.adName));

                RouteHandle.handle(bannerVo.toUrl);
            });
            h.setVisible(R.id.home_ad31, true);
        }
    }

    @Override
    public void bindMultiAdapter(BaseMultiAdapter adapter) { }

    @Override
    public int viewType() {
        // View type 5 selects this helper in the multi adapter.
        return 5;
    }
}
