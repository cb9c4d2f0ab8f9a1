/*
 * Exit animation for dialogs: runs the shared scale-and-fade in the exit direction, and onEnd
 * still fires when views is empty.
 */
package com.tellebex.common_module.ui.window.anim;

import android.view.View;

/**
 * Dialog exit: the content shrinks to 80% and fades out with the shadow, then onEnd fires.
 */
public class DialogDismissAnimImpl implements AnimProducer {
    @Override
    public void startViewAnimators(AnimCallBack animCallBack, View... views) {
        AnimatorRunner.scaleFade(views, false, animCallBack);
    }
}
