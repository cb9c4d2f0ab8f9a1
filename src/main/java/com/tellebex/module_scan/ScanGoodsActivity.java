/*
 * Camera scanner for goods that looks up each decoded barcode and opens a price comparison page; a
 * button leads to the manual input screen. A decoded code goes from handleResult to the presenter,
 * which posts it as a ScanResultEvent with code 0. The @Subscribe method receives that event on
 * the main thread and asks the presenter to request the barcode's data. Because the lookup is
 * driven by the event bus, any ScanResultEvent also starts a lookup here while this activity is
 * registered with the bus.
 */
package com.tellebex.module_scan;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.tellebex.common_module.base.BaseActivity;
import com.tellebex.common_module.utils.BarUtils;
import com.tellebex.common_service.events.ScanResultEvent;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_scan.presenter.ScanGoodsPresenter;
import com.tellebex.module_scan.presenter.ScanGoodsViewer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tellebex.base.framework.mvp.PresenterLifeCycle;

/**
 * description: 扫描商品
 */

@Route(path = "/scan/goods")
public class ScanGoodsActivity extends BaseActivity implements ScanGoodsViewer, OnCaptureCallback {

    @PresenterLifeCycle
    ScanGoodsPresenter presenter = new ScanGoodsPresenter(this);

    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    private CaptureHelper mCaptureHelper;

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_scan_activity_scan_goods);

        BarUtils.setActionBarLayout(bindView(R.id.m_action_bar));

        bindView(R.id.action_back, v -> onBackPressed());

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

        // Opens the typed-entry screen by its route path.
        bindView(R.id.manual_input_btn, v -> RouteHandle.handle("/scan/manual_input"));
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
        // The helper is null-checked here, unlike in onResume, so a pause or destroy before
        // setView has run does not throw.
        if (mCaptureHelper != null) {
            mCaptureHelper.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCaptureHelper != null) {
            mCaptureHelper.onDestroy();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // 解析处理触摸事件
        if (mCaptureHelper != null) {
            mCaptureHelper.onTouchEvent(motionEvent);
        }

        return super.onTouchEvent(motionEvent);
    }

    @Override
    public boolean onResultCallback(String result) {
        // 3 秒后重新开始预览和解码
        handleResult(result);
        // This screen is not closed after a result. The restart three seconds later resumes
        // scanning for the next item.
        this.postDelayed(() -> {
            if (mCaptureHelper != null) {
                mCaptureHelper.restartPreviewAndDecode();
            }
        }, 3000);
        return true;
    }

    public void handleResult(String result) {
        // Null becomes an empty string before posting. An empty string still travels through the
        // event and triggers a lookup.
        presenter.handleResult(result == null ? "" : result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(ScanResultEvent event) {
        // The event's code is not checked; only its result text is used for the request.
        presenter.requestResult(event.result);
    }
}
