/*
 * Bottom popup that shares images and text already chosen on the share page, through one
 * ShareMaterialHelper. setData must be called before any target is tapped, because every tap reads
 * mainUrl, subUrls and shareContent. getShareUrls puts the main image first and then the others.
 * Saving stores the whole list, SINA sends the first image with the text and the rest as extra
 * images, and every other target shares only the first image. Each action sets dismiss as the
 * helper's listener, so the popup closes when the helper reports back.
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
import com.tellebex.module_home.module.share.helper.ShareMaterialHelper;

import java.util.ArrayList;
import java.util.List;

import tellebex.common.simplify.adapter.BaseRecyclerAdapter;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.java.CollectionUtils;
import tellebex.common.util_lib.java.TextUtil;

public class ShareMaterialDialog extends BasePopupWindow {

    /**
     * Path of the merged image. It may be null or empty, and then getShareUrls skips it.
     */
    private String mainUrl;
    private List<String> subUrls;
    private String shareContent;
    private ShareMaterialHelper shareMaterialHelper;

    public ShareMaterialDialog(@NonNull Context context) {
        super(context, R.layout.module_home_dialog_share_bottom_panel);
        // The targets exist from construction on, so taps work as soon as setData has been called.
        initViews();
    }

    public ShareMaterialDialog setData(String mainUrl, List<String> subUrls, String shareContent) {
        this.mainUrl = mainUrl;
        this.subUrls = subUrls;
        this.shareContent = shareContent;
        return this;
    }

    /**
     * The helper is created on first use and kept, so settings made by one tap, such as the share
     * content or image URLs, stay on it for later taps.
     */
    private ShareMaterialHelper getShareProductHelper() {
        if (shareMaterialHelper == null) {
            // The cast requires the popup to be built with an Activity context.
            shareMaterialHelper = new ShareMaterialHelper((Activity) getContext());
        }
        return shareMaterialHelper;
    }

    @Override
    protected View getBackgroundShadow() {
        return findViewById(R.id.base_shadow);
    }

    @Override
    protected View getContainer() {
        return findViewById(R.id.base_container);
    }

    /**
     * A fresh list each call: mainUrl "m" with subUrls [a, b] gives [m, a, b], while an empty
     * mainUrl and null subUrls give [].
     */
    private List<String> getShareUrls() {
        List<String> shareUrls = new ArrayList<>();
        if (!TextUtil.isEmpty(mainUrl))
            shareUrls.add(mainUrl);
        if (subUrls != null)
            shareUrls.addAll(subUrls);
        return shareUrls;
    }

    private void initViews() {
        ViewHolder viewHolder = getViewHolder();
        viewHolder.setClickListener(R.id.base_shadow, v -> dismiss());
        RecyclerView recyclerView = viewHolder.get(R.id.share_recyclerView);
        // Four columns, so the six targets fill two rows of four and two.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        BaseRecyclerAdapter<Item> adapter = new ShareItemAdapter(getContext());
        recyclerView.setAdapter(adapter);

        List<Item> items = new ArrayList<>();

        // Saving needs no empty check here and hands the helper the whole list, even when it is
        // empty.
        items.add(new Item("保存图片", R.drawable.module_home_ic_share_save_pic_icon, v -> {
            ShareMaterialHelper shareProductHelper = getShareProductHelper();
            shareProductHelper.setOnShareListener(this::dismiss);
            shareProductHelper.doSave(getShareUrls());
        }));
        items.add(new Item("微信", R.drawable.module_home_ic_share_wechat_icon, v -> shareToSocial(SHARE_MEDIA.WEIXIN)));
        items.add(new Item("朋友圈", R.drawable.module_home_ic_share_pyq_icon, v -> shareToSocial(SHARE_MEDIA.WEIXIN_CIRCLE)));
        items.add(new Item("QQ", R.drawable.module_home_ic_share_qq_icon, v -> shareToSocial(SHARE_MEDIA.QQ)));
        items.add(new Item("微博", R.drawable.module_home_ic_share_sina_icon, v -> shareToSocial(SHARE_MEDIA.SINA)));
        items.add(new Item("支付宝", R.drawable.module_home_ic_share_alipay_icon, v -> shareToSocial(SHARE_MEDIA.ALIPAY)));
        items.add(new Item("钉钉", R.drawable.module_home_ic_share_dingding_icon, v -> shareToSocial(SHARE_MEDIA.DINGTALK)));

        adapter.setCollection(items);
    }

    private void shareToSocial(SHARE_MEDIA shareMedia) {
        List<String> shareUrls = getShareUrls();
        // This guard makes sure both branches below have an element for get(0).
        if (CollectionUtils.isEmpty(shareUrls)) {
            ToastUtil.showToast("分享图片为空");
            return;
        }
        if (shareMedia == SHARE_MEDIA.SINA) {
            // 微博分享特殊处理
            ShareMaterialHelper shareProductHelper = getShareProductHelper();
            shareProductHelper.setShareMedia(SHARE_MEDIA.SINA);
            shareProductHelper.setShareContent(shareContent);
            shareProductHelper.setOnShareListener(this::dismiss);
            // With [m, a, b], m goes through saveAndShare and [a, b] are set as the extra images
            // alongside the text.
            shareProductHelper.setImageUrls(CollectionUtils.subList(shareUrls, 1, shareUrls.size()));
            shareProductHelper.saveAndShare(shareUrls.get(0));
        } else {
            ShareMaterialHelper shareProductHelper = getShareProductHelper();
            shareProductHelper.setShareMedia(shareMedia);
            shareProductHelper.setOnShareListener(this::dismiss);
            // Only the first image is shared, so with [m, a, b] the target receives only m.
            shareProductHelper.saveAndShare(shareUrls.get(0));
        }
    }
}
