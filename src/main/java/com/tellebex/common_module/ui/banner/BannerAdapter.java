/*
 * Pager adapter that inflates one banner image page per item and applies the optional side
 * margins, corner radius and scale type. Taps on a page go to the item click listener with the
 * position and the item. Each new list passes through a DataChecker, so a list whose JSON matches
 * the previous one neither replaces the data nor refreshes the pages. The padding and radius
 * setters do not refresh pages that already exist, so they only affect pages created afterwards.
 */
package com.tellebex.common_module.ui.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.tellebex.common_module.R;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_module.soso.DataChecker;
import com.tellebex.common_module.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import tellebex.common.imageloader.glide.options.Options;
import tellebex.common.simplify.adapter.BasePageAdapter;
import tellebex.common.simplify.adapter.ItemClickListener;
import tellebex.common.util_lib.java.CollectionUtils;

public class BannerAdapter<T extends AbsBannerBean> extends BasePageAdapter {

    private ImageView.ScaleType scaleType;
    private int paddingLeftAndRight = 20;
    private int radius = 0;
    private ItemClickListener<T> onItemClickListener;

    private List<T> bannerVOs = new ArrayList<>();
    private DataChecker dataChecker = new DataChecker();

    @Override
    public int getCount() {
        return CollectionUtils.getSize(bannerVOs);
    }

    /**
     * 数据未变化时不刷新
     */
    public void setBannerVOs(List<T> bannerVOs) {
        // The check compares serialized content, not references. A new list with the same items is
        // skipped, while the first call or any change in content replaces the list and notifies
        // the pager.
        if (!dataChecker.isCached("bannerVOs", bannerVOs)) {
            this.bannerVOs = bannerVOs;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public View instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.lb_cm_item_home_banner_item_view, container, false);
        ViewHolder holder = ViewHolder.getHolder(view);
        if (0 != paddingLeftAndRight) {
            ViewUtils.setMargins(holder.get(R.id.banner_image), paddingLeftAndRight, 0, paddingLeftAndRight, 0);
        }
        // The modulo keeps positions past the list size in range; for example, position 7 with
        // three items shows item 1.
        T data = bannerVOs.get(position % bannerVOs.size());

        if (0 != radius) {
            holder.loadImage(R.id.banner_image, data.getUrl(), new Options().setRoundedRadius(radius));
        } else {
            holder.loadImage(R.id.banner_image, data.getUrl());
        }

        if (null != scaleType) {
            ((ImageView) holder.get(R.id.banner_image)).setScaleType(scaleType);
        }
        // The lambda captures this page's position and item, so every tap on the page reports the
        // values it was built with.
        holder.setClickListener(R.id.banner_image, v -> {
            if (null != onItemClickListener) {
                onItemClickListener.onItemClick(position, data);
            }
        });

        container.addView(view);
        return view;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        // It only refreshes when there are pages to restyle.
        if (getCount() > 0) {
            notifyDataSetChanged();
        }
    }

    public void setPaddingLeftAndRight(int paddingLeftAndRight) {
        this.paddingLeftAndRight = paddingLeftAndRight;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setOnItemClickListener(ItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
