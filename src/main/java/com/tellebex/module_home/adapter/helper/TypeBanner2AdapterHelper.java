/*
 * Binds a row with two ad slots, view type 2. It parses the item's JSON data into a banner list
 * and fills home_ad1 and home_ad2 in order. Each slot with a matching banner shows its image and
 * routes a tap to its URL, and a slot without one is hidden.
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
import tellebex.common.util_lib.java.CollectionUtils;

/**
 * 两个广告位页面样式
 *
 */
public class TypeBanner2AdapterHelper implements IAdapterHelper<TypeBannerListVo> {
    @Override
    public View newView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.module_home_main_index_type_image_style2_item, parent, false);
    }

    @Override
    public TypeBannerListVo changeObject(Object item) {
        return (TypeBannerListVo)item;
    }

    @Override
    public void bindView(@NonNull View view, int position, TypeBannerListVo item) {
        ViewHolder h = ViewHolder.getHolder(view);
        List<BannerVo> banner = GsonUtils.fromJson(item.data, new TypeToken<List<BannerVo>>() {});

        // The slot ids are in display order, so banner i goes into slot i.
        int[] ids = new int[] {R.id.home_ad1, R.id.home_ad2};

        // For example, one banner fills and shows home_ad1 and hides home_ad2. With three banners
        // the third is ignored.
        for(int i = 0; i < ids.length; i++){
            if(i < CollectionUtils.getSize(banner)){
                BannerVo bannerVo = banner.get(i);
                h.loadImage(ids[i], bannerVo.conUrl);
                // Each listener captures its own bannerVo from this pass of the loop, so a tap
                // routes to the banner shown in that slot.
                h.setClickListener(ids[i], view1 -> RouteHandle.handle(bannerVo.toUrl));
                // Visibility is set in both branches, so a recycled row that had fewer banners
                // before is shown again.
                h.setVisible(ids[i], true);
            } else {
                h.setVisible(ids[i], false);
            }
        }
    }

    @Override
    public void bindMultiAdapter(BaseMultiAdapter adapter) { }

    @Override
    public int viewType() {
        // View type 2 selects this helper in the multi adapter.
        return 2;
    }
}
