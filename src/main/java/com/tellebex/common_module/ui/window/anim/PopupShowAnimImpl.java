package com.tellebex.common_module.ui.window.anim;

import android.view.View;

/**
 * Popup enter, the reverse of {@link PopupDismissAnimImpl}: the content slides up from below by
 * its own height (the screen height before the first layout) while the shadow fades in.
 */
public class PopupShowAnimImpl implements AnimProducer {
    @Override
    public void startViewAnimators(AnimCallBack animCallBack, View... views) {
        View content = AnimatorRunner.at(views, 0);
        float from = content == null ? 0 : content.getMeasuredHeight() == 0
                ? content.getResources().getDisplayMetrics().heightPixels : content.getMeasuredHeight();
        new AnimatorRunner()
                .add(content, "translationY", from, 0f)
                .add(AnimatorRunner.at(views, 1), "alpha", 0f, 1f)
                .start(animCallBack);
    }
}
