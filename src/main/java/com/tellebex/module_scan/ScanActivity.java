/*
 * Camera barcode scanner that returns its result to whoever opened it. Launch extras choose an
 * event code and whether the album button is shown. Decoded text reaches handleResult from the
 * camera via CaptureHelper or from a picked image via the presenter. handleResult posts a
 * ScanResultEvent tagged with that code and closes the screen. CaptureHelper is created in
 * setView, and the resume, pause, destroy and touch callbacks forward to it.
 */
package com.tellebex.module_scan;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.tellebex.common_module.base.BaseActivity;
import com.tellebex.common_module.utils.BarUtils;
import com.tellebex.module_scan.presenter.ScanPresenter;
import com.tellebex.module_scan.presenter.ScanViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;

@Route(path = "/scan/code_page")
public class ScanActivity extends BaseActivity implements ScanViewer, OnCaptureCallback {

    @PresenterLifeCycle
    ScanPresenter presenter = new ScanPresenter(this);

    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    private CaptureHelper mCaptureHelper;

    @Autowired(name = "hideAlbum")
    public boolean hideAlbum = false;

    @Autowired(name = "eventCode")
    public int eventCode;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.module_scan_activity_scan);

        // Injection has to run before the album button's visibility is set below; otherwise
        // hideAlbum would still hold its default of false.
        ARouter.getInstance().inject(this);

        BarUtils.setActionBarLayout(bindView(R.id.m_action_bar));

        bindView(R.id.action_back, v -> onBackPressed());
        // The album button is shown unless the launcher passed hideAlbum as true. Tapping it opens
        // the presenter's single-image picker.
        bindView(R.id.action_menu, !hideAlbum);
        bindText(R.id.action_menu, "相册");
        bindView(R.id.action_menu, v -> presenter.chooseAlbum());

        SurfaceView surfaceView = bindView(R.id.surfaceView);
        ViewfinderView viewfinderView = bindView(R.id.viewfinderView);
        viewfinderView.setShowResultPoint(true);
        viewfinderView.setFrameVisible(true);

        // 初始化捕获组件
        mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView);
        // 设置回调监听
        mCaptureHelper.setOnCaptureCallback(this);
        // 组件生命周期管理
        mCaptureHelper.onCreate();

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        mCaptureHelper.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        mCaptureHelper.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCaptureHelper.onDestroy();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Overrides the closing animation: the scanner fades out and the screen below gets no
        // enter animation.
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // 解析处理触摸事件
        mCaptureHelper.onTouchEvent(motionEvent);

        // The helper sees every touch first, but the base handling still decides the return value.
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public boolean onResultCallback(String result) {
        // 3 秒后重新开始预览和解码
        handleResult(result);
        // A restart is scheduled three seconds later, even though handleResult finishes this
        // activity through the presenter.
        this.postDelayed(() -> mCaptureHelper.restartPreviewAndDecode(), 3000);
        return true;
    }

    @Override
    public void handleResult(String result) {
        // A null result becomes an empty string to meet the presenter's non-null parameter.
        // eventCode goes along so that the posted event carries the code the launcher supplied.
        presenter.handleResult(eventCode, result == null ? "" : result);
    }
}
