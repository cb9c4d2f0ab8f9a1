/*
 * Base presenter for the screens above: it holds its viewer until the screen is destroyed. The
 * package-level statics let BaseActivity and AbstractExtendsFragment find the presenters in their
 * @PresenterLifeCycle fields and pass resume, pause and destroy to each of them. After destroyAll,
 * getViewer and getActivity return null, so work that finishes late must check them.
 */
package com.tellebex.common_module.base;

import android.app.Activity;
import android.os.Handler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.base.framework.mvp.Viewer;

/**
 * A presenter tied to its viewer's screen. The screen forwards resume, pause and willDestroy to
 * the fields it marks with {@link PresenterLifeCycle}; once it is destroyed getViewer is null.
 */
public abstract class BaseViewPresenter<V extends Viewer> {
    /**
     * One main-thread handler shared by all presenters; posts made through postDelay run on the
     * main thread.
     */
    private static final Handler HANDLER = new Handler(android.os.Looper.getMainLooper());

    private V viewer;

    public BaseViewPresenter(V viewer) {
        this.viewer = viewer;
    }

    public V getViewer() {
        return viewer;
    }

    public Activity getActivity() {
        // null once the screen has been destroyed, because destroyAll clears viewer.
        return viewer == null ? null : viewer.getActivity();
    }

    public void postDelay(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    public void resume() {
    }

    public void pause() {
    }

    public abstract void willDestroy();

    /**
     * The presenters in the fields of screen, from its class up to stop, marked with {@link PresenterLifeCycle}.
     */
    static List<BaseViewPresenter<?>> collect(Object screen, Class<?> stop) {
        List<BaseViewPresenter<?>> presenters = new ArrayList<>();
        // The class stop is excluded, so fields declared in the base class itself are not scanned;
        // the null check ends the walk at Object.
        for (Class<?> clazz = screen.getClass(); clazz != null && clazz != stop; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                if (!field.isAnnotationPresent(PresenterLifeCycle.class)) continue;
                try {
                    field.setAccessible(true);
                    Object value = field.get(screen);
                    // A marked field that is null or holds some other type is skipped, and so is
                    // one that cannot be read.
                    if (value instanceof BaseViewPresenter) presenters.add((BaseViewPresenter<?>) value);
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        return presenters;
    }

    static void resumeAll(List<BaseViewPresenter<?>> presenters) {
        for (BaseViewPresenter<?> presenter : presenters) presenter.resume();
    }

    static void pauseAll(List<BaseViewPresenter<?>> presenters) {
        for (BaseViewPresenter<?> presenter : presenters) presenter.pause();
    }

    static void destroyAll(List<BaseViewPresenter<?>> presenters) {
        for (BaseViewPresenter<?> presenter : presenters) {
            presenter.willDestroy();
            // Cleared after willDestroy, so a presenter can still reach its viewer while it cleans
            // up.
            presenter.viewer = null;
        }
    }
}
