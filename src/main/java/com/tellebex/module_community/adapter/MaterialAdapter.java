/*
 * Binds one material card per MaterialVo: owner avatar, name and push content, plus only the first
 * entry of imgList as a picture. The picture and the share button are shown together only when
 * that first URL is non-empty. Tapping the picture opens it alone in MNImageBrowser, and share
 * passes the image and text to a route-provided IShareMaterialProvider, then copies the text.
 */
package com.tellebex.module_community.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_service.providers.IShareMaterialProvider;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_community.R;
import com.tellebex.module_community.bean.MaterialVo;

import tellebex.common.imageloader.glide.ImageLoader;
import tellebex.common.simplify.adapter.BaseRecyclerAdapter;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.device.CopyUtils;
import tellebex.common.util_lib.java.CollectionUtils;
import tellebex.common.util_lib.java.TextUtil;

public class MaterialAdapter extends BaseRecyclerAdapter<MaterialVo> {

    public MaterialAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.module_community_item_material_item, parent, false);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, MaterialVo vo) {
        ViewHolder viewHolder = ViewHolder.getHolder(holder.itemView);
        viewHolder.loadImage(R.id.avatar, vo.ownerPic);
        viewHolder.setText(R.id.nickName, vo.ownerName);
        viewHolder.setText(R.id.content, vo.pushContent);

        // Only the first entry is checked, so a list whose first URL is empty counts as having no
        // picture even if later entries are set.
        boolean hasPic = !CollectionUtils.isEmpty(vo.imgList) && !TextUtil.isEmpty(vo.imgList.get(0));
        viewHolder.setVisible(R.id.pic, hasPic);
        viewHolder.setVisible(R.id.share_btn, hasPic);
        // Click listeners are attached only in this branch; without a picture both views are
        // hidden and cannot be tapped.
        if (hasPic) {
            viewHolder.loadImage(R.id.pic, vo.imgList.get(0));
            viewHolder.setClickListener(R.id.pic, v -> {
                MNImageBrowser browser = MNImageBrowser.with(getContext());
                // The browser receives a single URL, so it starts at position 0.
                browser.setCurrentPosition(0);
                browser.setImageEngine((context, uri, imageView, placeholder) -> ImageLoader.getInstance().displayImage(imageView, uri));
                browser.setImageUrl(vo.imgList.get(0));
                browser.show(v);
            });
            viewHolder.setClickListener(R.id.share_btn, v -> {
                IShareMaterialProvider provide = RouteServiceManager.provide("/p_home/share_material");
                // The lambda reads vo when tapped, so the list is checked again at that moment
                // along with the provider.
                if (provide != null && !CollectionUtils.isEmpty(vo.imgList)) {
                    provide.show((Activity) getContext(), vo.imgList.get(0), vo.pushContent);
                    // Copying and the toast happen only when a provider exists and the push
                    // content is non-empty.
                    if (!TextUtil.isEmpty(vo.pushContent)) {
                        CopyUtils.copy(getContext(), vo.pushContent);
                        ToastUtil.showToast("分享文案已复制");
                    }
                }
            });
        }
    }

}
