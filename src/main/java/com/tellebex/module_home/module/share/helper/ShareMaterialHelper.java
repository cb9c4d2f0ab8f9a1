/*
 * Saves a batch of images to local storage, or downloads one image and shares it through the UMeng
 * share SDK, showing a loading dialog and reporting results as toasts. The Activity is held weakly
 * and checked through getActivity at each entry point, so calls made after it is gone or finishing
 * do nothing. Setters choose the platform, a text used only for SHARE_MEDIA.SINA and extra image
 * URLs before doSave or saveAndShare runs. Downloads run on an RxJava io thread and results come
 * back on the main thread. An optional OnShareListener is told once when a save ends or a share is
 * handed to the SDK, then cleared.
 */
package com.tellebex.module_home.module.share.helper;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.tellebex.common_module.utils.ImgFileUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import tellebex.common.ui_lib.loading.LoadingDialog;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.file.FileUtil;
import tellebex.common.util_lib.java.CollectionUtils;
import tellebex.common.util_lib.java.TextUtil;

/**
 * 素材中心，保存图片，分享图片
 */
public class ShareMaterialHelper {
	
	private WeakReference<Activity> weakReference;
	
	/**
	 * Target used when setShareMedia is never called.
	 */
	private SHARE_MEDIA currShareMedia = SHARE_MEDIA.WEIXIN;
	
	private String shareContent;
	
	private List<String> imageUrls;
	
	public ShareMaterialHelper(Activity activity) {
		this.weakReference = new WeakReference<Activity>(activity);
	}
	
	@Nullable
	public Activity getActivity() {
		// Returns null both when the Activity was collected and when it is finishing, so callers
		// treat the two cases alike.
		Activity activity = weakReference.get();
		if (activity != null && !activity.isFinishing()) {
			return activity;
		}
		return null;
	}
	
	public ShareMaterialHelper setShareMedia(SHARE_MEDIA shareMedia) {
		this.currShareMedia = shareMedia;
		return this;
	}
	
	public ShareMaterialHelper setShareContent(String shareContent) {
		this.shareContent = shareContent;
		return this;
	}
	
	public ShareMaterialHelper setImageUrls(List<String> urls) {
		this.imageUrls = urls;
		return this;
	}
	
	public void doSave(List<String> bundles) {
		if (this.getActivity() == null) {
			return;
		}
		final Context context = this.getActivity().getApplicationContext();
		LoadingDialog.showLoading(this.getActivity());
		
		// Entries starting with "http" are downloaded first; any other entry is taken as a local
		// path and only checked for existence. The count of existing files picks the toast: for
		// three entries where two downloads succeed and one local path is missing, success is 2
		// and the save is reported as done.
		Observable.just(1)
				.map(v -> {
					int success = 0;
					for (int i = bundles.size() - 1; i >= 0; i--) {
						String url = bundles.get(i);
						if (url.startsWith("http")) {
							url = ImgFileUtils.saveNetworkPicture(context, url);
						}
						if (ImgFileUtils.isFileExist(url)) {
							success++;
						}
					}
					return success;
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Integer>() {
					@Override
					public void onSubscribe(Disposable d) {
					}
					
					@Override
					public void onNext(@NonNull Integer filePath) {
						LoadingDialog.dismissLoading();
						if (filePath > 0) {
							ToastUtil.showToast("图片已保存");
						} else {
							ToastUtil.showToast("保存失败");
						}
						callbackFinish();
					}
					
					@Override
					public void onError(Throwable e) {
						LoadingDialog.dismissLoading();
						ToastUtil.showToast("保存失败");
						callbackFinish();
					}
					
					@Override
					public void onComplete() {
					}
				});
	}
	
	/**
	 * 保存分享图片并分享
	 */
	public void saveAndShare(String sharePic) {
		if (this.getActivity() == null) {
			return;
		}
		if (TextUtil.isEmpty(sharePic)) {
			ToastUtil.showToast("分享图片不存在");
			return;
		}
		final Context context = this.getActivity().getApplicationContext();
		LoadingDialog.showLoading(this.getActivity());
		
		// On a successful download the loading dialog stays up while shareImage passes the file to
		// the SDK; ToastShareCallback.onStart is what dismisses it.
		Observable.just(1)
				.map(v -> ImgFileUtils.saveNetworkPicture(context, sharePic))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<String>() {
					@Override
					public void onSubscribe(Disposable d) {
					}
					
					@Override
					public void onNext(@NonNull String filePath) {
						shareImage(filePath);
					}
					
					@Override
					public void onError(Throwable e) {
						LoadingDialog.dismissLoading();
						ToastUtil.showToast("分享失败");
					}
					
					@Override
					public void onComplete() {
					}
				});
	}
	
	/**
	 * 分享图片，本地或远程地址
	 */
	private void shareImage(String imagePath) {
		if (this.getActivity() == null) {
			return;
		}
		UMImage thumb;
		// 若已是本地路径/否则远程路径
		if (FileUtil.isFileExist(imagePath)) {
			thumb = new UMImage(this.getActivity(), new File(imagePath));
		} else {
			thumb = new UMImage(this.getActivity(), imagePath);
		}
		
		// The image serves as its own thumbnail.
		thumb.setThumb(thumb);
		
		UMImage[] medias = {thumb};
		// For SHARE_MEDIA.SINA with extra URLs, at most eight are appended after the main image.
		// Twelve URLs therefore give an array of nine, with the main image at index 0.
		if (this.currShareMedia == SHARE_MEDIA.SINA && !CollectionUtils.isEmpty(imageUrls)) {
			// 微博多张图
			int count = Math.min(8, imageUrls.size());
			medias = new UMImage[count + 1];
			// 主图保留在内部
			medias[0] = thumb;
			for (int i = 0; i < count; i++) {
				medias[i + 1] = new UMImage(this.getActivity(), imageUrls.get(i));
			}
		}
		
		ShareAction shareAction = new ShareAction(this.getActivity())
				.setPlatform(currShareMedia)
				.withMedias(medias)
				.setCallback(new ToastShareCallback());
		// 微博添加描述
		if (this.currShareMedia == SHARE_MEDIA.SINA && !TextUtil.isEmpty(this.shareContent)) {
			shareAction.withText(this.shareContent);
		}
		shareAction.share();
		// Runs as soon as share() has been called, not when the SDK reports a result.
		callbackFinish();
	}
	
	private void callbackFinish() {
		// The listener is cleared after its first call, so a later save or share reaches it only
		// if it is set again.
		if (this.onShareListener != null) {
			this.onShareListener.onShareComplete();
			this.onShareListener = null;
		}
	}
	
	private OnShareListener onShareListener;
	
	public interface OnShareListener {
		void onShareComplete();
	}
	
	public ShareMaterialHelper setOnShareListener(OnShareListener onShareListener) {
		this.onShareListener = onShareListener;
		return this;
	}
}
