/*
 * Share callback that closes the loading dialog once a share starts and shows a toast on error or
 * cancellation, leaving a successful result silent.
 */
package com.tellebex.module_home.module.share.helper;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import tellebex.common.ui_lib.loading.LoadingDialog;
import tellebex.common.util_lib.ToastUtil;

public class ToastShareCallback implements UMShareListener {
	@Override
	public void onStart(SHARE_MEDIA shareMedia) {
		LoadingDialog.dismissLoading();
	}

	@Override
	public void onResult(SHARE_MEDIA shareMedia) {
	}

	@Override
	public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
		ToastUtil.showToast("分享失败");
	}

	@Override
	public void onCancel(SHARE_MEDIA shareMedia) {
		ToastUtil.showToast("取消分享");
	}
}
