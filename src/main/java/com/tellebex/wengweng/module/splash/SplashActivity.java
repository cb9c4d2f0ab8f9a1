/*
 * The launch screen. After the layout is set, loadData asks the presenter to begin. The presenter
 * then calls back showAdImage with the cached ad or null, and showAdvertising with the seconds
 * left. Both the skip label and the ad image lead to presenter.goHome, and a tap on the ad also
 * opens the ad's link.
 */
package com.tellebex.wengweng.module.splash;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.tellebex.common_module.base.BaseActivity;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.wengweng.R;
import com.tellebex.wengweng.module.splash.bean.AdVo;
import com.tellebex.wengweng.module.splash.presenter.SplashPresenter;
import com.tellebex.wengweng.module.splash.presenter.SplashViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;

/**
 * The launcher screen: the presenter checks the permissions, starts the pre-request, shows the cached ad and counts
 * down to the home page. Skip and a tap on the ad end the countdown at once.
 */
public class SplashActivity extends BaseActivity implements SplashViewer {
    /**
     * The annotation is what lets the base class find this field and forward lifecycle events to
     * the presenter.
     */
    @PresenterLifeCycle
    SplashPresenter presenter = new SplashPresenter(this);

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_splash);
        // The skip view does two jobs: it is the way out of the screen, and showAdvertising writes
        // the remaining seconds into its label.
        bindView(R.id.splash_skip, v -> presenter.goHome());
    }

    @Override
    protected void loadData() {
        presenter.preLoad();
    }

    @Override
    public void showAdImage(AdVo adVo) {
        bindView(R.id.splash_advertising_fl, adVo != null);
        if (adVo == null) {
            return;
        }
        // goHome runs before RouteHandle, so the home page is started first and the ad's target
        // opens after it.
        ImageView image = bindView(R.id.splash_advertising, v -> {
            presenter.goHome();
            RouteHandle.handle(adVo.toUrl);
        });
        // The image is read from the file the ad was cached to. If decoding fails, BitmapFactory
        // returns null and the view shows no image.
        image.setImageBitmap(BitmapFactory.decodeFile(adVo.mappingLocalPath()));
    }

    @Override
    public void showAdvertising(int second) {
        // second fills the format argument of the skip label, e.g. 3 gives the label for three
        // seconds.
        bindText(R.id.splash_skip, getString(R.string.splash_skip, second));
    }
}
