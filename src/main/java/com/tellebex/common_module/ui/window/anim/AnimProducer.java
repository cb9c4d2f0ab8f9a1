/*
 * Strategy for a window's enter or exit motion; the dialog and popup implementations plug in here.
 */
package com.tellebex.common_module.ui.window.anim;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Animates a dialog's or popup's views: views[0] is the content, views[1] the shadow behind it.
 * The callback, when given, always gets onEnd, even when there is nothing to animate.
 */
public interface AnimProducer {
    void startViewAnimators(@Nullable AnimCallBack animCallBack, View... views);
}
