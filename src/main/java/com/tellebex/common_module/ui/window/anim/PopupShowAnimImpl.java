/*
 * Enter animation for popups: the content slides up while the shadow fades in.
 */
package com.tellebex.common_module.ui.window.anim;

import android.view.View;

import tellebex.common.util_lib.device.DensityUtil;

/**
 * Popup enter, the reverse of {@link PopupDismissAnimImpl}: the content slides up from below by
 * its own height (the screen height before the first layout) while the shadow fades in.
 */
public class PopupShowAnimImpl implements AnimProducer {
    @Override
    public void startViewAnimators(AnimCallBack animCallBack, View... views) {
        View content = AnimatorRunner.at(views, 0);
        // Before layout the measured height is 0, so the screen height is used to start fully
        // off-screen. Example: a measured 600px gives translationY 600→0.
        float from = content == null || content.getMeasuredHeight() == 0 ? DensityUtil.getScreenHeight() : content.getMeasuredHeight();
        new AnimatorRunner()
                .add(content, "translationY", from, 0f)
                .add(AnimatorRunner.at(views, 1), "alpha", 0f, 1f)
                .start(animCallBack);
    }
}
