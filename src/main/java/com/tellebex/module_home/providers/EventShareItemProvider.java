/*
 * Carries out the single share action named in a "/event_share_item/jump" URI, with no chooser
 * dialog. Link, thumbnail and image are URL-decoded from the query, and shareType (default 2) and
 * platformType (default 0) are parsed as integers. platformType picks the action: sharing to
 * WEIXIN or WEIXIN_CIRCLE through SocialShareHelper, saving the image locally, or copying the
 * share text. Saving runs on an RxJava IO thread while a loading dialog is shown, then reports the
 * outcome with a toast on the main thread.
 */
package com.tellebex.module_home.providers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tellebex.common_module.utils.BitmapToBase64;
import com.tellebex.common_module.utils.ImgFileUtils;
import com.tellebex.common_module.utils.URLUtils;
import com.tellebex.common_service.providers.ICommonEventProvider;
import com.tellebex.common_service.providers.ITopActivityProvider;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_home.utils.SocialShareHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import tellebex.common.ui_lib.loading.LoadingDialog;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.device.CopyUtils;
import tellebex.common.util_lib.file.FileUtil;
import tellebex.common.util_lib.java.MD5EncodeUtil;
import tellebex.common.util_lib.java.MathUtil;
import tellebex.common.util_lib.java.TextUtil;

@Route(path = "/event_share_item/jump")
public class EventShareItemProvider implements ICommonEventProvider {

    private Context context;

    @Override
    public void onReceiveUri(Uri uri) {
        String link = URLUtils.decode(uri.getQueryParameter("link"));
        String title = uri.getQueryParameter("title");
        String shareContent = uri.getQueryParameter("shareContent");
        String thumbUrl = URLUtils.decode(uri.getQueryParameter("thumbUrl"));
        // image goes through decodeForce rather than decode. With shareType 4 it is later read as
        // base64 image data.
        String image = URLUtils.decodeForce(uri.getQueryParameter("image"));
        // With no platformType in the URI the switch takes case 0, so a bare URI shares to
        // SHARE_MEDIA.WEIXIN with shareType 2.
        int shareType = MathUtil.parseInteger(uri.getQueryParameter("shareType"), 2);
        int platformType = MathUtil.parseInteger(uri.getQueryParameter("platformType"), 0);

        // The helper is built for every platformType, including save and copy, which never use it.
        SocialShareHelper helper = new SocialShareHelper(getActivity(), shareType, link, title, shareContent, thumbUrl, image);

        // 0 微信，1 朋友圈，2 保存图片，3 复制文案
        switch (platformType) {
            case 0:
                helper.showToSocial(SHARE_MEDIA.WEIXIN);
                break;
            case 1:
                helper.showToSocial(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case 2:
                saveImage(shareType, image);
                break;
            case 3:
                // An empty or missing shareContent copies nothing and shows no toast.
                if (!TextUtil.isEmpty(shareContent)) {
                    // The clipboard copy uses the init context, not the top activity.
                    CopyUtils.copy(context, shareContent);
                    ToastUtil.showToast("复制成功");
                }
                break;
            default:
                ToastUtil.showToast("暂不支持该平台分享platformType=" + platformType);
                break;
        }
    }

    private void saveImage(int shareType, String image) {
        LoadingDialog.showLoading(getActivity());

        // just(1) emits one item only to start the chain, and its value is ignored. map does the
        // real work on Schedulers.io(), so decoding, hashing and downloading stay off the main
        // thread.
        Observable.just(1)
                .map(integer -> {
                    String savedPath;
                    if (shareType == 4) {
                        // base64 生成图片
                        Bitmap bmp = BitmapToBase64.base64ToBitmap(image);
                        // The MD5 of the base64 text names the file, so saving the same image
                        // twice gives the same file name.
                        String md5Encode = MD5EncodeUtil.getMD5Encode(image);
                        savedPath = ImgFileUtils.saveFile(context, bmp, md5Encode, true);
                    } else {
                        // For types other than 4, the image must start with "http". Anything else
                        // leaves savedPath empty, and onNext then checks that empty path with
                        // FileUtil.isFileExist.
                        if (image != null && image.startsWith("http")) {
                            // 下载网络图片保存到本地相册
                            savedPath = ImgFileUtils.saveNetworkPicture(context, image);
                        } else
                            savedPath = "";
                    }
                    return savedPath;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String savedPath) {
                        // Dismissing here and again in onError closes the loading dialog on both
                        // outcomes.
                        LoadingDialog.dismissLoading();
                        // Success is judged by the file existing on disk, not by the path being
                        // non-empty.
                        if (FileUtil.isFileExist(savedPath)) {
                            ToastUtil.showToast("保存成功");
                        } else {
                            ToastUtil.showToast("保存图片失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismissLoading();
                        ToastUtil.showToast("保存图片失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Nullable
    private Activity getActivity() {
        ITopActivityProvider topActivityProvider =
                (ITopActivityProvider) RouteServiceManager.provide("/p_common/top_activity");
        if (topActivityProvider != null) {
            return topActivityProvider.getActivity();
        }
        return null;
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
