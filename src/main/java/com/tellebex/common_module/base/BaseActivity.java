/*
 * Base class for the app's screens: it calls the subclass hooks in a fixed order and owns what
 * must be undone when the screen goes away. Dialogs and popups enter its lists through the
 * collector methods, runnables through postDelayed, and presenters through a scan after the hooks
 * run. willDestroy is the one teardown path and empties all of these at once.
 */
package com.tellebex.common_module.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tellebex.common_module.helper.ViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import tellebex.base.framework.collector.DialogCollector;
import tellebex.base.framework.collector.PopupCollector;
import tellebex.base.framework.mvp.Viewer;

/**
 * The base screen: onCreate runs setView then loadData; the @PresenterLifeCycle presenters get
 * resume, pause and willDestroy; dialogs and popups still open are dismissed when it is destroyed;
 * a screen with @Subscribe methods is registered with EventBus while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity implements Viewer, ViewBinder, DialogCollector, PopupCollector {
    /**
     * Bound to the main looper, so posted runnables run on the UI thread; willDestroy drops every
     * pending one, so nothing queued here runs after the screen is destroyed.
     */
    private final Handler handler = new Handler(android.os.Looper.getMainLooper());
    private final List<Dialog> dialogs = new ArrayList<>();
    private final List<PopupWindow> popupWindows = new ArrayList<>();
    /**
     * Not final, because onCreate swaps in the collected list; the empty list covers any use
     * before that point.
     */
    private List<BaseViewPresenter<?>> presenters = new ArrayList<>();
    /**
     * Cached so that unregister in willDestroy is called only when register was.
     */
    private boolean subscriber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status-bar flag exists only from API 23; below that, the status bar is left as
        // is.
        if (darkMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        subscriber = subscribes();
        if (subscriber) EventBus.getDefault().register(this);
        setView(savedInstanceState);
        loadData();
        // Collected after setView and loadData, so a presenter assigned there is included too.
        presenters = BaseViewPresenter.collect(this, BaseActivity.class);
    }

    /**
     * Whether a class below BaseActivity declares an @Subscribe method.
     */
    private boolean subscribes() {
        // getDeclaredMethods skips inherited methods, so the loop walks each superclass until it
        // reaches BaseActivity. For example, with Screen extends HomeBase extends BaseActivity, it
        // checks Screen, then HomeBase, and then stops.
        for (Class<?> clazz = getClass(); clazz != BaseActivity.class; clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) return true;
            }
        }
        return false;
    }

    protected abstract void setView(@Nullable Bundle savedInstanceState);

    protected abstract void loadData();

    /**
     * Dark status-bar text.
     */
    protected boolean darkMode() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseViewPresenter.resumeAll(presenters);
    }

    @Override
    protected void onPause() {
        // Presenters are paused before super.onPause, the reverse of onResume, where they resume
        // after it.
        BaseViewPresenter.pauseAll(presenters);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Teardown runs before super.onDestroy, while the screen's windows still exist for the
        // dismiss calls.
        willDestroy();
        super.onDestroy();
    }

    protected void willDestroy() {
        handler.removeCallbacksAndMessages(null);
        // Iterating over a copy keeps the loop valid if a dismiss callback calls removeDialog and
        // changes the list.
        for (Dialog dialog : new ArrayList<>(dialogs)) dialog.dismiss();
        for (PopupWindow popupWindow : new ArrayList<>(popupWindows)) popupWindow.dismiss();
        // Clearing here drops the entries whose dismissal did not remove them.
        dialogs.clear();
        popupWindows.clear();
        if (subscriber) EventBus.getDefault().unregister(this);
        BaseViewPresenter.destroyAll(presenters);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void addDialog(Dialog dialog) {
        // The contains check keeps each dialog listed once, so willDestroy dismisses it only once.
        if (!dialogs.contains(dialog)) dialogs.add(dialog);
    }

    @Override
    public void removeDialog(Dialog dialog) {
        dialogs.remove(dialog);
    }

    @Override
    public void addPopupWindow(PopupWindow popupWindow) {
        if (!popupWindows.contains(popupWindow)) popupWindows.add(popupWindow);
    }

    @Override
    public void removePopupWindow(PopupWindow popupWindow) {
        popupWindows.remove(popupWindow);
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

    /**
     * Shows fragment in container, hiding the others there; it is added under tag the first time.
     */
    public void showFragment(Fragment fragment, @IdRes int container, String tag) {
        showFragment(fragment, container, FragmentTransaction.TRANSIT_NONE, tag);
    }

    public void showFragment(Fragment fragment, @IdRes int container, int transit, String tag) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction().setTransition(transit);
        for (Fragment added : manager.getFragments()) {
            // getId is the container id for a fragment added to a container, so only fragments in
            // this container are hidden.
            if (added != fragment && added.getId() == container) transaction.hide(added);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(container, fragment, tag);
        }
        // Allowing state loss stops the commit from throwing after onSaveInstanceState, but then
        // the change may be missing when state is restored.
        transaction.commitAllowingStateLoss();
    }
}
