/*
 * Builds a bottom popup that lists six share targets in a four-column grid and forwards the chosen
 * SHARE_MEDIA to a SocialShareHelper. Callers chain setShareContent, and optionally
 * setUmShareListener, before the user taps an item. setShareContent creates the helper, and
 * shareToSocial hands the listener to it just before sharing. Tapping the shadow or any item
 * dismisses the popup, and dismiss drops both the helper and the listener. Content must therefore
 * be set again before the popup can share a second time.
 */
package com.tellebex.module_home.module.share.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_module.ui.window.BasePopupWindow;
import com.tellebex.module_home.R;
import com.tellebex.module_home.module.share.adapter.ShareItemAdapter;
import com.tellebex.module_home.utils.SocialShareHelper;

import java.util.ArrayList;
import java.util.List;

import tellebex.common.simplify.adapter.BaseRecyclerAdapter;

/**
 * 分享到社交平台
 */

public class ShareWebLinkDialog extends BasePopupWindow {

	private SocialShareHelper shareHelper;
	private UMShareListener umShareListener;

	public ShareWebLinkDialog(@NonNull Context context) {
		super(context, R.layout.module_home_dialog_share_bottom_panel);
		initViews();
	}

	/**
	 * The popup's context must be an Activity, because the helper is built from a cast of
	 * getContext(). Each call replaces any helper built earlier.
	 */
	public ShareWebLinkDialog setShareContent(int productId, String platform, String description, String title, String url, String imageUrl) {
		shareHelper = new SocialShareHelper((Activity) getContext(),
				productId, platform, description, title, url, imageUrl);
		return this;
	}

	public ShareWebLinkDialog setUmShareListener(UMShareListener umShareListener) {
		this.umShareListener = umShareListener;
		return this;
	}

	private void initViews() {
		ViewHolder holder = getViewHolder();
		// Tapping the shadow view around the panel closes the popup.
		holder.setClickListener(R.id.base_shadow, v -> dismiss());

		List<ShareItemAdapter.Item> items = new ArrayList<>();

		RecyclerView recyclerView = holder.get(R.id.share_recyclerView);
		// With four columns, the six items fill a first row of four and a second row of two.
		recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
		BaseRecyclerAdapter adapter = new ShareItemAdapter(getContext());
		recyclerView.setAdapter(adapter);

		// 先写微信
		items.add(new ShareItemAdapter.Item("微信", R.drawable.module_home_ic_share_wechat_icon, v -> shareToSocial(SHARE_MEDIA.WEIXIN)));
		items.add(new ShareItemAdapter.Item("朋友圈", R.drawable.module_home_ic_share_pyq_icon, v -> shareToSocial(SHARE_MEDIA.WEIXIN_CIRCLE)));
		items.add(new ShareItemAdapter.Item("QQ", R.drawable.module_home_ic_share_qq_icon, v -> shareToSocial(SHARE_MEDIA.QQ)));
		items.add(new ShareItemAdapter.Item("微博", R.drawable.module_home_ic_share_sina_icon, v -> shareToSocial(SHARE_MEDIA.SINA)));
		items.add(new ShareItemAdapter.Item("支付宝", R.drawable.module_home_ic_share_alipay_icon, v -> shareToSocial(SHARE_MEDIA.ALIPAY)));
		items.add(new ShareItemAdapter.Item("钉钉", R.drawable.module_home_ic_share_dingding_icon, v -> shareToSocial(SHARE_MEDIA.DINGTALK)));

		adapter.setCollection(items);
	}

	/**
	 * If content was never set, or was cleared by an earlier dismiss, the tap shares nothing but
	 * still closes the popup.
	 */
	private void shareToSocial(SHARE_MEDIA share_media) {
		if (shareHelper != null) {
			shareHelper.setUmShareListener(umShareListener);
			shareHelper.showToSocial(share_media);
		}

		dismiss();
	}

	@Override
	protected View getContainer() {
		return findViewById(R.id.base_container);
	}

	@Override
	protected View getBackgroundShadow() {
		return findViewById(R.id.base_shadow);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// 释放分享回调的引用
		if (shareHelper != null) {
			shareHelper.setUmShareListener(null);
			shareHelper = null;
		}
		umShareListener = null;
	}

}
