/*
 * Plays a popup's exit animation over 250 ms. The first view slides down by its own measured
 * height while, at the same time, the second fades from opaque to transparent. A missing or null
 * view just drops its animator. The callback's onEnd runs once when the set finishes, or at once
 * when neither view is present.
 */
package com.tellebex.common_module.ui.window.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import tellebex.common.util_lib.device.DensityUtil;

public class PopupDismissAnimImpl implements AnimProducer {
	@Override
	public void startViewAnimators(final AnimCallBack animCallBack, View... views) {
		List<ValueAnimator> animators = new ArrayList<>();

		if (views.length > 0 && views[0] != null) {
			// A view not yet measured (height 0) falls back to the screen height so it still
			// leaves the screen; a measured 600 px panel moves from 0 to 600.
			ObjectAnimator animator = ObjectAnimator.ofFloat(views[0], "translationY", 0f, views[0].getMeasuredHeight() == 0 ? DensityUtil.getScreenHeight() : views[0].getMeasuredHeight()).setDuration(250);
			animator.setInterpolator(new AccelerateDecelerateInterpolator());
			animators.add(animator);
		}

		if (views.length > 1 && views[1] != null) {
			ObjectAnimator animator = ObjectAnimator.ofFloat(views[1], "alpha", 1f, 0f).setDuration(250);
			animator.setInterpolator(new AccelerateDecelerateInterpolator());
			animators.add(animator);
		}

		ValueAnimator[] valueAnimators = animators.toArray(new ObjectAnimator[animators.size()]);
		// With no animators no set is built, so onEnd is called here directly instead of from the
		// set's end listener.
		if (valueAnimators.length == 0) {
			if (animCallBack != null) {
				animCallBack.onEnd();
			}
			return;
		}
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(valueAnimators);
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				if (animCallBack != null) {
					animCallBack.onEnd();
				}
			}
		});
		animatorSet.start();
	}
}
