/*
 * Fetches invite data and renders posters so they can be saved or shared. preLoad requests the
 * data over Http and forwards the result to the viewer. saveImage and shareTo run the same
 * pipeline: on an io thread they load the bitmap, merge it with the QR content and save it to a
 * file. Back on the main thread they dismiss the loading dialog. saveImage then shows a toast,
 * while shareTo passes the file path to shareImage. Callbacks check getActivity before touching
 * the UI.
 */
package com.tellebex.module_person_info.module.invite.presenter;

import androidx.annotation.Nullable;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.utils.ImgFileUtils;
import com.tellebex.module_person_info.adapter.InvitePicAdapter;
import com.tellebex.module_person_info.bean.InviteVo;
import com.tellebex.module_person_info.http.Http;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.imageloader.glide.ImageLoader;
import tellebex.common.ui_lib.loading.LoadingDialog;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.java.TextUtil;

public class InviteFriendPresenter extends BaseViewPresenter<InviteFriendViewer> {

    public InviteFriendPresenter(InviteFriendViewer viewer) {
        super(viewer);
    }

    public void preLoad() {
        Http.requestInviteInfo().execute(new PojoContextResponse<InviteVo>(getActivity(), true) {
            @Override
            public void onResponsePojo(int code, @Nullable InviteVo pojo) {
                // The viewer is null-checked before use, and the pojo is forwarded unchanged, even
                // when it is null.
                if (getViewer() != null) getViewer().updateInviteVo(pojo);
            }
        });
    }

    public void saveImage(final String url, final String content) {
        // An empty URL returns before the loading dialog is shown, so there is nothing to dismiss
        // on this path.
        if (TextUtil.isEmpty(url)) {
            ToastUtil.showToast("图片不存在");
            return;
        }
        LoadingDialog.showLoading(getActivity());
        // just(1) exists only to yield one emission, and its value is ignored. Because of
        // subscribeOn, the map step does the loading, merging and saving off the main thread. Its
        // third argument is url joined to content, for example "a.png" and "x" give "a.pngx".
        Observable.just(1)
                .map(p -> ImgFileUtils.saveFile(getActivity(),
                        InvitePicAdapter.mergeBitmap(ImageLoader.getInstance().loadBitmap(url), content),
                        url + content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String fileName) {
                        // The dialog is dismissed and the toast shown only while an activity is
                        // still available.
                        if (getActivity() != null) {
                            LoadingDialog.dismissLoading(getActivity());
                            ToastUtil.showToast("保存成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only closes the dialog; no message is shown.
                        if (getActivity() != null) {
                            LoadingDialog.dismissLoading(getActivity());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void shareTo(final String url, final String content) {
        // Unlike saveImage, this returns silently when no activity is available, before the URL
        // check.
        if (getActivity() == null) return;
        if (TextUtil.isEmpty(url)) {
            ToastUtil.showToast("分享图片不存在");
            return;
        }
        LoadingDialog.showLoading(getActivity());
        Observable.just(1)
                .map(p -> ImgFileUtils.saveFile(getActivity(),
                        InvitePicAdapter.mergeBitmap(ImageLoader.getInstance().loadBitmap(url), content),
                        url + content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String fileName) {
                        if (getActivity() != null) {
                            LoadingDialog.dismissLoading(getActivity());
                            // The string emitted by saveFile is used as a file path for sharing.
                            shareImage(fileName);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getActivity() != null) {
                            LoadingDialog.dismissLoading(getActivity());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the image from the saved file, uses that same image as its own thumbnail, and shares
     * it to the WEIXIN platform. Only errors and cancellations give feedback, as toasts.
     */
    private void shareImage(String fileName) {
        if (getActivity() == null) return;
        UMImage image = new UMImage(getActivity(), new File(fileName));
        UMImage thumb = image;
        image.setThumb(thumb);
        new ShareAction(getActivity())
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtil.showToast("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtil.showToast("取消分享");
                    }
                })
                .share();
    }

    /**
     * Nothing is released here; the pipelines rely on their getActivity checks instead.
     */
    @Override
    public void willDestroy() {

    }
}
