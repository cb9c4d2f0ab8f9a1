/*
 * Binds one recommendation card per DayRecommendVo: avatar, name and push content, an optional
 * earnings line, an optional copyable text block, a freshly built three-column picture grid backed
 * by GoodsGridAdapter, and buttons for sharing and opening the product detail route. Every bind
 * empties the grid container and builds a new grid, so a recycled row cannot keep the previous
 * item's pictures. Sharing goes through a route-provided IShareProductProvider and also copies the
 * push content to the clipboard.
 */
package com.tellebex.module_community.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_service.providers.IShareProductProvider;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_community.R;
import com.tellebex.module_community.bean.DayRecommendVo;
import com.tellebex.module_community.bean.PicDetailVo;

import tellebex.common.imageloader.glide.options.Options;
import tellebex.common.simplify.adapter.BaseListAdapter;
import tellebex.common.simplify.adapter.BaseRecyclerAdapter;
import tellebex.common.ui_lib.view.NoScrollGridView;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.device.CopyUtils;
import tellebex.common.util_lib.device.DensityUtil;
import tellebex.common.util_lib.java.CollectionUtils;
import tellebex.common.util_lib.java.TextUtil;

public class DayRecommendAdapter extends BaseRecyclerAdapter<DayRecommendVo> {

    public DayRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.module_community_item_day_recommend_item, parent, false);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, DayRecommendVo vo) {
        ViewHolder viewHolder = ViewHolder.getHolder(holder.itemView);
        // The avatar is cropped to a circle and falls back to the browser placeholder drawable.
        viewHolder.loadImage(R.id.avatar, vo.ownerPic, new Options().setCircle(true).setDefaultImageResource(R.drawable.mn_browser_default_placeholder));
        viewHolder.setText(R.id.nickName, vo.ownerName);
        viewHolder.setText(R.id.content, vo.pushContent);
        // The earnings line is shown only when expectPrice is non-empty; its text is still set
        // either way.
        viewHolder.setVisible(R.id.expectPrice, !TextUtil.isEmpty(vo.expectPrice));
        viewHolder.setText(R.id.expectPrice, "可赚¥" + vo.expectPrice);
        // The divider is hidden on the last row only: with 5 items, positions 0 to 3 show it and
        // position 4 does not.
        viewHolder.setVisible(R.id.line, position < getItemCount() - 1);
        viewHolder.setText(R.id.time, vo.releaseTime);
        // The copy block appears only for non-empty text, and the copy button copies that same
        // vo.text.
        viewHolder.setVisible(R.id.copy_layout, !TextUtil.isEmpty(vo.text));
        viewHolder.setText(R.id.copy_content, vo.text);
        viewHolder.setClickListener(R.id.copy_btn, v -> {
            CopyUtils.copy(getContext(), vo.text);
            ToastUtil.showToast("复制成功");
        });

        FrameLayout goodsGridViewContainer = viewHolder.get(R.id.goodsGridViewContainer);
        // detach the recycled grid's adapter before dropping the old grid
        if (goodsGridViewContainer.getChildCount() > 0) {
            NoScrollGridView noScrollGridView = (NoScrollGridView) goodsGridViewContainer.getChildAt(0);
            noScrollGridView.setAdapter(null);
        }
        goodsGridViewContainer.removeAllViews();
        // A picture list that CollectionUtils reports as empty hides the container, which was
        // already emptied above.
        if (CollectionUtils.isEmpty(vo.picDetailList)) {
            goodsGridViewContainer.setVisibility(View.GONE);
        } else {
            goodsGridViewContainer.setVisibility(View.VISIBLE);

            NoScrollGridView noScrollGridView = new NoScrollGridView(getContext());
            // Three columns with 12dp gaps, converted to pixels by DensityUtil.
            noScrollGridView.setNumColumns(3);
            noScrollGridView.setHorizontalSpacing(DensityUtil.dip2px(12));
            noScrollGridView.setVerticalSpacing(DensityUtil.dip2px(12));
            goodsGridViewContainer.addView(noScrollGridView);

            // GoodsGridAdapter caps its count at nine, so a list of 12 pictures still fills only a
            // 3 by 3 grid.
            BaseListAdapter<PicDetailVo> adapter = new GoodsGridAdapter(getContext());
            adapter.setCollection(vo.picDetailList);
            noScrollGridView.setAdapter(adapter);
        }
        viewHolder.setClickListener(R.id.share_btn, v -> {
            IShareProductProvider provide = RouteServiceManager.provide("/p_home/share_product");
            // When no provider is registered the share sheet is skipped, but the push content is
            // still copied and the toast still shown.
            if (provide != null) {
                // The cast requires the adapter's context to be an Activity.
                provide.show((Activity) getContext(), vo.getPdtId(), vo.platform, vo.pushContent);
            }
            CopyUtils.copy(getContext(), vo.pushContent);
            ToastUtil.showToast("分享文案已复制");
        });
        // Opens the product detail route, passing pdtId and platform as extras.
        viewHolder.setClickListener(R.id.go_detail, v -> {
            ARouter.getInstance()
                    .build("/home/product_detail")
                    .withString("pdtId", vo.getPdtId())
                    .withInt("platform", vo.platform)
                    .navigation();
        });
    }

}
