/*
 * Enter animation for dialogs: runs the shared scale-and-fade in the entry direction, and onEnd
 * still fires when views is empty.
 */
package com.tellebex.common_module.ui.window.anim;

import android.view.View;

/**
 * Dialog enter: the content grows from 80% and fades in while the shadow fades in.
 */
public class DialogShowAnimImpl implements AnimProducer {
    @Override
    public void startViewAnimators(AnimCallBack animCallBack, View... views) {
        AnimatorRunner.scaleFade(views, true, animCallBack);
    }
}
