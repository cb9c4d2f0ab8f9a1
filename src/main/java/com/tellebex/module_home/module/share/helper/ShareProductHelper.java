/*
 * Turns a product into one share image: it fetches a share URL, draws it as a QR code, fills a
 * prepared layout with product details and that code, and captures the layout as a bitmap file.
 * The merged file is then shared through the UMeng share SDK, or saved to storage together with
 * the product's other pictures. The steps chain asynchronously: a detail request, a share-URL
 * request, two nested Glide loads, a delayed capture, and finally a MergeImageCompleteListener
 * callback on the main thread. Every step draws on the shareView given to the constructor, and
 * each one rechecks the weakly held Activity before going on.
 */
package com.tellebex.module_home.module.share.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.tellebex.common_module.helper.FileHelper;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_module.utils.CodeUtils;
import com.tellebex.common_module.utils.ImgFileUtils;
import com.tellebex.module_home.R;
import com.tellebex.module_home.bean.CommodityVo;
import com.tellebex.module_home.bean.DetailBean;
import com.tellebex.module_home.http.Http;
import com.tellebex.module_home.utils.LogoTitleUtils;
import com.tellebex.module_home.utils.ScreenShotUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tellebex.common.api_client_lib.callback.ResultResponse;
import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.imageloader.glide.GlideApp;
import tellebex.common.ui_lib.loading.LoadingDialog;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.bitmap.BitmapSaver;
import tellebex.common.util_lib.device.DensityUtil;
import tellebex.common.util_lib.file.FileUtil;
import tellebex.common.util_lib.java.CollectionUtils;
import tellebex.common.util_lib.java.MD5EncodeUtil;
import tellebex.common.util_lib.java.MathUtil;
import tellebex.common.util_lib.java.TextUtil;

/**
 * 商品，保存图片，分享图片
 */
public class ShareProductHelper {

	private WeakReference<Activity> weakReference;
	private SHARE_MEDIA currShareMedia = SHARE_MEDIA.WEIXIN;
	private String shareContent;
	private List<String> imageUrls;
	/**
	 * Layout that bindData fills and draw captures; it must contain the share_pic_* views looked
	 * up there.
	 */
	private View shareView;
	/**
	 * Upper bound passed to CollectionUtils.subList when savePicsById picks which merged URLs to
	 * save.
	 */
	private int maxSharePicCount = 9;

	public ShareProductHelper(Activity activity, View shareView) {
		this.weakReference = new WeakReference<Activity>(activity);
		this.shareView = shareView;
	}

	@Nullable
	public Activity getActivity() {
		Activity activity = weakReference.get();
		if (activity != null && !activity.isFinishing()) {
			return activity;
		}
		return null;
	}

	public ShareProductHelper setShareMedia(SHARE_MEDIA shareMedia) {
		this.currShareMedia = shareMedia;
		return this;
	}

	public ShareProductHelper setShareContent(String shareContent) {
		this.shareContent = shareContent;
		return this;
	}

	public ShareProductHelper setMaxSharePicCount(int maxSharePicCount) {
		this.maxSharePicCount = maxSharePicCount;
		return this;
	}

	/**
	 * 根据id，platform来分享图片
	 */
	public void sharePicById(int productId, String platform) {
		if (this.getActivity() == null) {
			return;
		}

		// A null bean ends the flow without sharing. Only the product's pic field is merged with
		// the QR code.
		Http.requestProductDetail(productId, platform)
				.execute(new PojoContextResponse<DetailBean>(this.getActivity(), true) {
					@Override
					public void onResponsePojo(int code, @Nullable DetailBean bean) {
						if (bean != null) {
							sharePic(bean, bean.pic);
						}
					}
				});
	}

	/**
	 * 根据 bean，sharePic 来 分享图片
	 */
	public void sharePic(DetailBean detailBean, String sharePic) {
		mergeImageWithQrCode(detailBean, sharePic, this::shareImage);
	}

	/**
	 * 根据 product id，platform来保存图片
	 */
	public void savePicsById(int productId, String platform) {
		if (this.getActivity() == null) {
			return;
		}

		Http.requestProductDetail(productId, platform)
				.execute(new PojoContextResponse<DetailBean>(this.getActivity(), true) {
					@Override
					public void onResponsePojo(int code, @Nullable DetailBean bean) {
						if (bean != null) {
							// Asks for the range 0 to maxSharePicCount of the merged URLs, which
							// with the default of 9 means the first nine.
							final List<String> mergeUrls = CollectionUtils.subList(bean.getMergeUrls(), 0, maxSharePicCount);
							savePics(bean, mergeUrls);
						}
					}
				});
	}

	public void savePics(DetailBean detailBean, final List<String> urls) {
		if (detailBean == null || CollectionUtils.isEmpty(urls)) {
			ToastUtil.showToast("图片保存失败");
			return;
		}
		// Only the first URL is merged with the QR code, and the merged path replaces it in place.
		// urls must therefore be a mutable list: for [a, b, c], doSave receives [merged, b, c].
		mergeImageWithQrCode(detailBean, urls.get(0), path -> {
			urls.set(0, path);
			doSave(urls);
		});
	}

	public void doSave(final List<String> bundles) {
		if (this.getActivity() == null) {
			return;
		}
		final Context context = this.getActivity().getApplicationContext();
		LoadingDialog.showLoading(this.getActivity());

		Observable.just(1)
				.map(v -> {
					int success = 0;
					// Entries starting with "http" are downloaded, others are checked as local
					// paths, and only files that exist are counted. The toast shows that count, so
					// three saved files read "3张图片已保存".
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
					public void onNext(@NonNull Integer count) {
						LoadingDialog.dismissLoading();
						if (count > 0) {
							ToastUtil.showToast(count + "张图片已保存");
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
	 * 生成分享二维码，并与商品图合并成一张图片
	 */
	public void mergeImageWithQrCode(DetailBean detailBean, String sharePic, MergeImageCompleteListener listener) {
		if (this.getActivity() == null) {
			return;
		}
		if (TextUtil.isEmpty(sharePic)) {
			ToastUtil.showToast("分享图片不存在");
			return;
		}

		// Products on CommodityVo.PLATFORM_PDD are looked up by goods id, and all others by pdtId.
		Http.requestShareUrl(detailBean.platform == CommodityVo.PLATFORM_PDD ? detailBean.getGoodsId() : detailBean.getPdtId(), detailBean.platform)
				.execute(new ResultResponse() {
					@Override
					public void onResponseSuccess(int code, JSONResp json) {
						String parseContent = json.optString("url");
						// The response's "url" field is encoded into a 75 dp square bitmap and
						// written to the temp dir under "code" plus the goods id. The next step
						// then loads it by path like any other image.
						Bitmap bitmap = CodeUtils.createCode(parseContent, DensityUtil.dip2px(75), DensityUtil.dip2px(75));
						String qrCodePath = BitmapSaver.create()
								.saveBitmap(FileHelper.getInstance().getTempDir(), "code" + detailBean.getGoodsId(), bitmap);
						bindData(detailBean, qrCodePath, sharePic, listener);
					}
				});

	}

	private void bindData(DetailBean bean, final String qrCodePath, final String sharePic, final MergeImageCompleteListener listener) {
		if (this.getActivity() == null) {
			return;
		}
		final ViewHolder holder = ViewHolder.getHolder(shareView);

		holder.setText(R.id.share_pic_title, LogoTitleUtils.addPlatformLogo(bean.platform, bean.shortTitle, bean.label));
		holder.setText(R.id.share_pic_price, bean.price + "");

		String tips;
		// PLATFORM_TB products get a different QR hint plus an extra sub-title line; every other
		// platform hides the sub-title.
		if (bean.platform == CommodityVo.PLATFORM_TB) {
			tips = "长按识别二维码，如识别无效：";
		} else {
			tips = "长按识别二维码进入购买";
		}
		holder.setText(R.id.share_pic_qr_title, tips);
		holder.setVisible(R.id.share_pic_qr_sub_title, bean.platform == CommodityVo.PLATFORM_TB);

		// A coupon price below 0.01, such as "0" or "0.00", hides both the coupon block and the
		// struck-through original price. A value of "5" shows them, with "¥" placed before
		// orgPrice.
		if (MathUtil.parseDouble(bean.quanPrice) < 0.01) {
			holder.setVisible(R.id.share_pic_coupon_layout, false);
			holder.setVisible(R.id.share_pic_origin_price, false);
		} else {
			((TextView) holder.get(R.id.share_pic_origin_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			holder.setText(R.id.share_pic_origin_price, "¥" + bean.orgPrice);
			holder.setText(R.id.share_pic_coupon_price, bean.quanPrice);
			holder.setText(R.id.share_pic_coupon_date, "有效期限：" + bean.quanTime);
			holder.setVisible(R.id.share_pic_coupon_date, !TextUtil.isEmpty(bean.quanTime));
		}

		//加载图片（本地/远程），两张图都加载完成后再截图
		GlideApp.with(this.getActivity()).asDrawable().load(qrCodePath).into(new CustomTarget<Drawable>() {
			@Override
			public void onResourceReady(@NonNull Drawable qrDrawable, @Nullable Transition<? super Drawable> transition) {
				// Checked again because the load finishes asynchronously, and the Activity may
				// have finished in the meantime.
				if (getActivity() == null) {
					return;
				}
				((ImageView) holder.get(R.id.share_pic_qr_code)).setImageDrawable(qrDrawable);

				// The product image is requested only after the QR code is in place, so draw runs
				// with both views filled. Either load failing shows a toast and the listener is
				// never called.
				GlideApp.with(getActivity()).asDrawable().transform(new RoundedCorners(DensityUtil.dip2px(8))).load(sharePic)
						.into(new CustomTarget<Drawable>() {
							@Override
							public void onResourceReady(@NonNull Drawable productDrawable, @Nullable Transition<? super Drawable> transition) {
								if (getActivity() == null) {
									return;
								}
								((ImageView) holder.get(R.id.share_pic_image)).setImageDrawable(productDrawable);

								// The file name is the MD5 of the QR path joined with the image
								// source, so the same pair always writes to the same name.
								draw(MD5EncodeUtil.getMD5Encode(qrCodePath + sharePic), listener);
							}

							@Override
							public void onLoadFailed(@Nullable Drawable errDrawable) {
								ToastUtil.showToast("商品图加载失败");
							}

							@Override
							public void onLoadCleared(@Nullable Drawable placeholder) {
							}
						});
			}

			@Override
			public void onLoadFailed(@Nullable Drawable errDrawable) {
				ToastUtil.showToast("分享码加载失败");
			}

			@Override
			public void onLoadCleared(@Nullable Drawable placeholder) {
			}
		});

	}

	private void draw(final String mergeFilename, MergeImageCompleteListener listener) {
		// After a 10 ms delay the view is captured, saved under mergeFilename and its bitmap
		// recycled. The saved path reaches the listener on the main thread.
		Observable.just(1)
				.delay(10, TimeUnit.MILLISECONDS)
				.map(v -> ScreenShotUtils.getScreenShot(shareView))
				.subscribeOn(AndroidSchedulers.mainThread())
				.map(new Function<Bitmap, String>() {
					@Override
					public String apply(Bitmap bitmap) throws Exception {
						// With no live Activity the capture is not saved, and the listener
						// receives an empty string.
						if (getActivity() == null) {
							return "";
						}
						String scalePath = ImgFileUtils.saveFile(getActivity(), bitmap, mergeFilename);
						if (bitmap != null) {
							bitmap.recycle();
						}
						return scalePath;
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<String>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(@NonNull String v) {
						if (listener != null) {
							listener.onMergeSuccess(v);
						}
					}

					// Any error in capturing or saving ends here, so the listener is not called.
					@Override
					public void onError(Throwable e) {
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
		// The loading dialog stays up until ToastShareCallback.onStart dismisses it once the SDK
		// starts the share.
		LoadingDialog.showLoading(this.getActivity());

		UMImage thumb;
		// 若已是在本地路径/否则远程路径
		if (FileUtil.isFileExist(imagePath)) {
			thumb = new UMImage(this.getActivity(), new File(imagePath));
		} else {
			thumb = new UMImage(this.getActivity(), imagePath);
		}
		thumb.setThumb(thumb);

		UMImage[] medias = {thumb};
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
		// Runs as soon as share() has been called, not after the SDK's result callback.
		callbackFinish();
	}

	private void callbackFinish() {
		// The listener is cleared after its first call, so it must be set again for the next save
		// or share.
		if (this.onShareListener != null) {
			this.onShareListener.onShareComplete();
			this.onShareListener = null;
		}
	}

	private OnShareListener onShareListener;

	public interface OnShareListener {
		void onShareComplete();
	}

	public ShareProductHelper setOnShareListener(OnShareListener onShareListener) {
		this.onShareListener = onShareListener;
		return this;
	}

	/**
	 * Receives the local path of the merged image, or an empty string if the Activity was gone
	 * when the capture was saved.
	 */
	public interface MergeImageCompleteListener {
		void onMergeSuccess(String path);
	}
}
