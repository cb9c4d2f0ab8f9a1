/*
 * Base fragment giving a fragment BaseActivity's helpers: ViewBinder over its own view,
 * postDelayed on a main-thread handler, and the view holder. Its @PresenterLifeCycle presenters
 * follow onResume, onPause and onDestroy; onDestroy goes through willDestroy, which drops pending
 * posts and detaches the presenters.
 */
package com.tellebex.common_module.base;

import android.os.Handler;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

import com.tellebex.common_module.helper.ViewHolder;

import java.util.List;

/**
 * The view helpers of BaseActivity for a fragment, on its view; the @PresenterLifeCycle
 * presenters get resume, pause and willDestroy.
 */
public abstract class AbstractExtendsFragment extends Fragment implements ViewBinder {
    private final Handler handler = new Handler(android.os.Looper.getMainLooper());
    /**
     * Filled on first use rather than in the constructor, because a subclass's field initialisers
     * run after this constructor and its presenter fields would still be null.
     */
    private List<BaseViewPresenter<?>> presenters;

    private List<BaseViewPresenter<?>> presenters() {
        if (presenters == null) presenters = BaseViewPresenter.collect(this, AbstractExtendsFragment.class);
        return presenters;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Presenters resume after the fragment itself has resumed.
        BaseViewPresenter.resumeAll(presenters());
    }

    @Override
    public void onPause() {
        // Presenters pause before the fragment does, while its views are still active.
        BaseViewPresenter.pauseAll(presenters());
        super.onPause();
    }

    @Override
    public void onDestroy() {
        willDestroy();
        super.onDestroy();
    }

    protected void willDestroy() {
        // Drops every post still pending from postDelayed, so no delayed runnable runs on a
        // destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        BaseViewPresenter.destroyAll(presenters());
    }

    /**
     * The holder of the screen's views, kept on its root view.
     */
    public ViewHolder getViewHolder() {
        return ViewHolder.getHolder(this);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public <T extends View> T findViewById(@IdRes int id) {
        // getView is null before onCreateView and after onDestroyView, so every ViewBinder helper
        // returns null or does nothing then.
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }
}
