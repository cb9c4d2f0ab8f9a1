/*
 * Collects float-property animators on views and plays them as one AnimatorSet, calling back once
 * when the set ends. The dialog producers use its scale-and-fade helper, and the popup producer
 * uses it directly. The calls go in order: add any number of times, then start once.
 */
package com.tellebex.common_module.ui.window.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the animators of the show/dismiss producers together over 250 ms and reports the end.
 */
final class AnimatorRunner {
    /**
     * Filled by add and read once by start.
     */
    private final List<Animator> animators = new ArrayList<>();

    AnimatorRunner add(View view, String property, float from, float to) {
        // A null view adds nothing, so producers can pass at() results without checking; missing
        // views only shorten the set.
        if (view != null) {
            // Every animator runs 250 ms with accelerate-decelerate easing, so all of them end
            // together.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, to).setDuration(250);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animators.add(animator);
        }
        return this;
    }

    void start(final AnimCallBack animCallBack) {
        // With nothing to animate the callback still fires, so a dismiss can finish.
        if (animators.isEmpty()) {
            if (animCallBack != null) animCallBack.onEnd();
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // playTogether starts all the animators at once, and the set's end listener fires after
        // the longest one, which here is the same length as the others.
        animatorSet.playTogether(animators);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animCallBack != null) animCallBack.onEnd();
            }
        });
        animatorSet.start();
    }

    /** Dialog content scales between 80% and full size and fades, with the shadow, from 0 to 1 (show) or back. */
    static void scaleFade(View[] views, boolean in, AnimCallBack animCallBack) {
        View content = at(views, 0);
        // Example, in=false: content scale goes 1→0.8 and alpha 1→0, and shadow alpha goes 1→0.
        float small = 0.8f, from = in ? 0f : 1f, to = in ? 1f : 0f;
        new AnimatorRunner()
                .add(content, "scaleX", in ? small : 1f, in ? 1f : small)
                .add(content, "scaleY", in ? small : 1f, in ? 1f : small)
                .add(content, "alpha", from, to)
                .add(at(views, 1), "alpha", from, to)
                .start(animCallBack);
    }

    static View at(View[] views, int index) {
        // Null for a null or too-short array; with a single view, index 1 gives null and the
        // shadow is skipped.
        return views != null && views.length > index ? views[index] : null;
    }
}
