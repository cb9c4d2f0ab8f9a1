/*
 * Bottom popup that shares a product by id and platform, leaving image loading to one lazily
 * created ShareProductHelper. Unlike ShareMaterialDialog it holds no image URLs. setPdtId must be
 * called before a tap, because each action passes platform and pdtId to the helper. The save item
 * keeps up to nine pictures, the SINA item also sends the share text, and every other target calls
 * sharePicById with only a share media set.
 */
package com.tellebex.module_home.module.share.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_module.ui.window.BasePopupWindow;
import com.tellebex.module_home.R;
import com.tellebex.module_home.module.share.adapter.ShareItemAdapter;
import com.tellebex.module_home.module.share.adapter.ShareItemAdapter.Item;
import com.tellebex.module_home.module.share.helper.ShareProductHelper;

import java.util.ArrayList;
import java.util.List;

import tellebex.common.simplify.adapter.BaseRecyclerAdapter;

public class ShareProductDialog extends BasePopupWindow {

    private ShareProductHelper shareProductHelper;
    /**
     * Product id and platform together identify the product whose pictures the helper fetches.
     */
    private String pdtId;
    private int platform;
    private String shareContent;

    public ShareProductDialog(@NonNull Context context) {
        super(context, R.layout.module_home_dialog_share_bottom_panel);

        // The targets are created here, so the popup works as soon as setPdtId has been called.
        initViews();
    }

    public ShareProductDialog setPdtId(String pdtId, int platform, String shareContent) {
        this.pdtId = pdtId;
        this.platform = platform;
        this.shareContent = shareContent;
        return this;
    }

    /**
     * The helper is created on first use and bound to this popup's share_pic view, then reused, so
     * settings from one tap stay for the next.
     */
    private ShareProductHelper getShareProductHelper() {
        if (shareProductHelper == null) {
            // The cast requires an Activity context.
            shareProductHelper = new ShareProductHelper((Activity) getContext(), findViewById(R.id.share_pic));
        }
        return shareProductHelper;
    }

    @Override
    protected View getBackgroundShadow() {
        return findViewById(R.id.base_shadow);
    }

    @Override
    protected View getContainer() {
        return findViewById(R.id.base_container);
    }

    private void initViews() {
        ViewHolder viewHolder = getViewHolder();
        viewHolder.setClickListener(R.id.base_shadow, v -> dismiss());
        RecyclerView recyclerView = viewHolder.get(R.id.share_recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        BaseRecyclerAdapter<Item> adapter = new ShareItemAdapter(getContext());
        recyclerView.setAdapter(adapter);

        List<Item> items = new ArrayList<>();

        items.add(new Item("批量存图", R.drawable.module_home_ic_share_save_pic_icon, v -> {
            ShareProductHelper shareProductHelper = getShareProductHelper();
            // Caps how many pictures this save stores at nine.
            shareProductHelper.setMaxSharePicCount(9);
            // The popup closes once the helper reports the save as done.
            shareProductHelper.setOnShareListener(this::dismiss);
            shareProductHelper.savePicsById(platform, pdtId);
        }));
        items.add(new Item("微信", R.drawable.module_home_ic_share_wechat_icon, v -> shareToSocial(SHARE_MEDIA.WEIXIN)));
        items.add(new Item("朋友圈", R.drawable.module_home_ic_share_pyq_icon, v -> shareToSocial(SHARE_MEDIA.WEIXIN_CIRCLE)));
        items.add(new Item("QQ", R.drawable.module_home_ic_share_qq_icon, v -> shareToSocial(SHARE_MEDIA.QQ)));
        // The SINA item is handled inline with the same steps as the SINA branch of shareToSocial,
        // including the share text.
        items.add(new Item("微博", R.drawable.module_home_ic_share_sina_icon, v -> {
            ShareProductHelper shareProductHelper = getShareProductHelper();
            shareProductHelper.setShareMedia(SHARE_MEDIA.SINA);
            shareProductHelper.setOnShareListener(this::dismiss);
            shareProductHelper.setShareContent(shareContent);
            shareProductHelper.sharePicById(platform, pdtId);
        }));
        items.add(new Item("支付宝", R.drawable.module_home_ic_share_alipay_icon, v -> shareToSocial(SHARE_MEDIA.ALIPAY)));
        items.add(new Item("钉钉", R.drawable.module_home_ic_share_dingding_icon, v -> shareToSocial(SHARE_MEDIA.DINGTALK)));

        adapter.setCollection(items);
    }

    /**
     * Both branches set the media and dismiss listener before sharePicById, because the helper
     * reads them when the share runs.
     */
    private void shareToSocial(SHARE_MEDIA shareMedia) {
        if (shareMedia == SHARE_MEDIA.SINA) {
            // 微博分享特殊处理
            ShareProductHelper shareProductHelper = getShareProductHelper();
            shareProductHelper.setShareMedia(shareMedia);
            shareProductHelper.setOnShareListener(this::dismiss);
            shareProductHelper.setShareContent(shareContent);
            shareProductHelper.sharePicById(platform, pdtId);
        } else {
            // The share content is not set here, but any content set by an earlier SINA tap stays
            // on the reused helper.
            ShareProductHelper shareProductHelper = getShareProductHelper();
            shareProductHelper.setShareMedia(shareMedia);
            shareProductHelper.setOnShareListener(this::dismiss);
            shareProductHelper.sharePicById(platform, pdtId);
        }
    }
}
