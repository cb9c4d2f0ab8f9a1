/*
 * Screen at /person/my_qrcode that shows the user's avatar, QR code, nickname and masked mobile
 * number, and can save the QR image. loadData asks MyQRCodePresenter for the data, and the
 * presenter calls updateQRCode, which fills the views and binds the save button. Saving runs on an
 * IO thread with RxJava and reports back on the main thread, with a loading dialog shown
 * meanwhile.
 */
package com.tellebex.module_person_info.module.qrcode;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_module.utils.ImgFileUtils;
import com.tellebex.common_module.utils.PhoneUtils;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.bean.QRCodeVo;
import com.tellebex.module_person_info.module.qrcode.presenter.MyQRCodePresenter;
import com.tellebex.module_person_info.module.qrcode.presenter.MyQRCodeViewer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.ui_lib.loading.LoadingDialog;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.file.FileUtil;

@Route(path = "/person/my_qrcode")
public class MyQRCodeActivity extends BaseBarActivity implements MyQRCodeViewer {


    @PresenterLifeCycle
    MyQRCodePresenter presenter = new MyQRCodePresenter(this);

    /**
     * Returns this activity itself, after still running the base implementation.
     */
    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_person_activity_my_qrcode);

        setTitle("我的二维码");
    }

    @Override
    protected void loadData() {

        // The result arrives later through updateQRCode.
        presenter.preLoad();
    }

    /**
     * Called by the presenter with the loaded data; it fills every field and rebinds the save
     * button, so a click saves this response's QR URL.
     */
    @Override
    public void updateQRCode(QRCodeVo qrCodeVo) {

        ViewHolder viewHolder = getViewHolder();

        //加载头像
        viewHolder.loadImage(R.id.avatar, qrCodeVo.headImgUrl);

        //加载二维码
        viewHolder.loadImage(R.id.qrcode, qrCodeVo.qrcodeUrl);

        //加载昵称
        viewHolder.setText(R.id.nickName, qrCodeVo.nickName);

        //加载手机号
        viewHolder.setText(R.id.mobile, PhoneUtils.hideMobile(qrCodeVo.mobile));


        //保存二维码逻辑
        bindView(R.id.save_qrcode_btn, v -> {
            // The dialog stays up until onError or onComplete closes it.
            LoadingDialog.showLoading(getActivity());

            // saveNetworkPicture runs on an IO thread and its returned string is taken as a file
            // path; results are observed on the main thread so toasts and the dialog can be used.
            Observable.just(qrCodeVo.qrcodeUrl)
                    .map(s -> ImgFileUtils.saveNetworkPicture(getApplicationContext(), s))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Observer<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(String s) {
                                    // Success is judged by whether a file exists at the returned
                                    // path, not just by the absence of an error.
                                    if (FileUtil.isFileExist(s)) {
                                        ToastUtil.showToast("保存成功");
                                    } else {
                                        ToastUtil.showToast("保存失败");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // An exception skips onComplete, so the dialog must also be
                                    // closed here.
                                    LoadingDialog.dismissLoading(getActivity());
                                    ToastUtil.showToast("保存失败");
                                }

                                @Override
                                public void onComplete() {
                                    // Runs after onNext on the normal path and closes the dialog
                                    // opened by the click.
                                    LoadingDialog.dismissLoading(getActivity());
                                }
                            });
        });

    }
}
