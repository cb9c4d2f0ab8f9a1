/*
 * Publishes a product in two stages: local pictures that have no cloud URL yet are uploaded to
 * Aliyun OSS first, then the product is sent to the server. submit is the entry point and runs
 * again after the uploads, so the second pass finds nothing pending and publishes. A loading
 * dialog covers the upload stage.
 */
package com.tellebex.module_sale.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellebex.common_module.aliyun.AliOssManager;
import com.tellebex.common_module.aliyun.bean.AliOssTokenBean;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.module_sale.bean.PicDto;
import com.tellebex.module_sale.bean.ProductBean;
import com.tellebex.module_sale.http.Http;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import tellebex.common.api_client_lib.callback.PojoResponse;
import tellebex.common.api_client_lib.callback.context.ResultContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.ui_lib.loading.LoadingDialog;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.java.CollectionUtils;

public class GoodsUploadPresenter extends BaseViewPresenter<GoodsUploadViewer> {

	public GoodsUploadPresenter(GoodsUploadViewer goodsUploadViewer) {
		super(goodsUploadViewer);
	}

	public void submit() {
		if (getViewer() == null) {
			return;
		}

		ProductBean productBean = getViewer().getProductBean();

		if (!productBean.simpleCheck(true)) {
			return;
		}

		if (CollectionUtils.isEmpty(productBean.getAllUnUploadPics())) {
			// 不需要上传图片，直接请求发布
			realUploadProduct(productBean);

		} else {
			uploadImages(productBean);
		}
	}

	private void uploadImages(ProductBean productBean) {
		LoadingDialog.showLoading(getActivity(), false);

		Http.requestAliOssToken().execute(new PojoResponse<AliOssTokenBean>() {
			@Override
			public void onResponsePojo(int code, @Nullable AliOssTokenBean data) {
				// The uploads run one after another on an io thread, each a blocking call, and the
				// result is handled on the main thread.
				Observable.just(productBean)
						  .map(pb -> {
							  // The result is whether any picture is still pending after the loop:
							  // three pending with one failed upload leaves one, which gives
							  // false.
							  for (PicDto picDto : pb.getAllUnUploadPics()) {
								  // 将云服务器的url给回本地
								  picDto.setConUrl(AliOssManager.syncUploadFile(getActivity(), data, picDto.getFilePath()).cloudUrl);
							  }

							  // 仍有未上传的图片表示上传失败
							  return CollectionUtils.isEmpty(pb.getAllUnUploadPics());
						  })
						  .subscribeOn(Schedulers.io())
						  .observeOn(AndroidSchedulers.mainThread())
						  .subscribe(new Observer<Boolean>() {
							  @Override
							  public void onSubscribe(Disposable d) {

							  }

							  @Override
							  public void onNext(Boolean success) {
								  // On true, submit runs again, checks the product once more and,
								  // with nothing pending, calls realUploadProduct.
								  if (success) {
									  // 所有图片已上传
									  submit();

								  } else {
									  // 一部分图片上传失败，需要重新上传
									  ToastUtil.showToast("图片上传失败，请重试");
								  }
							  }

							  @Override
							  public void onError(Throwable e) {
								  // An exception from any upload ends the stream here, and
								  // onComplete then never runs, so the dialog must be dismissed in
								  // this branch.
								  LoadingDialog.dismissLoading();
								  ToastUtil.showToast("图片上传失败，请重试");
							  }

							  @Override
							  public void onComplete() {
								  // For this one-item stream this runs after onNext, so the dialog
								  // closes once submit has started the publish request.
								  LoadingDialog.dismissLoading();
							  }
						  });
			}

			@Override
			public void onResponseFailure(int code, int errorCode, String msg) {
				// If the token request fails, no upload is tried; the base handling runs and the
				// dialog closes.
				super.onResponseFailure(code, errorCode, msg);
				LoadingDialog.dismissLoading();
			}
		});
	}

	/**
	 * 不需要再上传图片之后的合法的商品信息
	 */
	private void realUploadProduct(@NonNull ProductBean productBean) {
		Http.uploadProduct(productBean).execute(new ResultContextResponse(getActivity(), true) {
			@Override
			public void onResponseSuccess(int code, JSONResp data) {
				// The viewer may be gone by the time the request finishes, so it is checked before
				// success is reported and the page is cleared.
				if (getViewer() != null) {
					getViewer().uploadSuccess();
					getViewer().clearPageData();
				}
			}
		});
	}

	@Override
	public void willDestroy() {

	}
}
