/*
 * Shows an RNFloatView overlay while the presenter's screen is resumed and dismisses it on pause.
 * On each resume, an existing view is recreated if the overlay permission is held; below API 23
 * the permission is not checked. The first resume in a debug build, or when API_MODE is not 1,
 * creates the view and asks for the overlay permission, and the view is drawn from the granted
 * callback. willDestroy only drops the reference.
 */
package com.tellebex.wengweng.module.test;

import android.os.Build;
import android.provider.Settings;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.overlay.OverlayRequest;
import com.tellebex.app_like.RealApplication;
import com.tellebex.common_module.base.BaseViewPresenter;

import tellebex.base.framework.mvp.Viewer;

public class TestEnterPresenter extends BaseViewPresenter<Viewer>{
    /**
     * Set before the first overlay request, so later resumes never ask again, even after
     * willDestroy has cleared the view.
     */
    private boolean isRequest = false;
    private RNFloatView mRNFloatView;

    public TestEnterPresenter(Viewer view) {
        super(view);
    }

    @Override
    public void resume() {
        super.resume();
        if (mRNFloatView != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(getActivity())) {
                mRNFloatView.createFloatView();
            }
        }
        // Past this check, only debug builds or builds with API_MODE other than 1 go on to create
        // the float view.
        if (!(RealApplication.DEBUG || RealApplication.API_MODE != 1)) {
            return;
        }
        if (mRNFloatView == null && !isRequest) {
            this.isRequest = true;
            mRNFloatView = new RNFloatView(getActivity());
            OverlayRequest request = AndPermission.with(getActivity()).overlay();
            request.onGranted(u -> {
                mRNFloatView.createFloatView();
            });
            request.start();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (mRNFloatView != null) {
            mRNFloatView.dismiss();
        }
    }

    @Override
    public void willDestroy() {
        mRNFloatView = null;
    }
}
