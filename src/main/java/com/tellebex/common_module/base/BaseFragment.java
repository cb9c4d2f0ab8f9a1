/*
 * Base fragment that keeps its inflated root view across view recreation and runs setup only once
 * per inflation. onCreate registers with the default EventBus if a subclass declares a @Subscribe
 * method. onCreateView reuses the weakly held root while it is still alive and records in
 * hasInitData whether setup already ran. onActivityCreated then calls setView and loadData only
 * for a newly inflated view, and calls onPageInTop every time. onDestroyView detaches the cached
 * root from its parent, and onDestroy unregisters from EventBus and drops the cache.
 */
package com.tellebex.common_module.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tellebex.common_module.log.PLog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends AbstractExtendsFragment {
    /**
     * Last value passed to setUserVisibleHint; starts as true.
     */
    private   boolean                  isVisibleToUser  = true;
    /**
     * True once setView and loadData have run for the current root view; reset when a new view is
     * inflated or in onDestroy.
     */
    private   Boolean                  hasInitData      = false;
    /**
     * Held weakly, so if the garbage collector clears the root, the next onCreateView inflates a
     * new one.
     */
    private   WeakReference<View> mRootViewWeakReference;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    public void updateArguments(Bundle extras) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
    }

    /**
     * EventBus注册与反注册
     */
    private void registerEventBus() {
        Class clazz = getClass();
        // Stops below BaseFragment because getDeclaredMethods sees only one class at a time, so
        // each subclass level has to be checked in turn.
        while (clazz != null && clazz != BaseFragment.class) {
            Method[] methods = clazz.getDeclaredMethods();
            for (Method method : methods) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    // Unregistering first means registering a subscriber that is already
                    // registered does not make EventBus throw. One annotated method is enough,
                    // because register picks up all of them.
                    EventBus.getDefault().unregister(this);
                    EventBus.getDefault().register(this);
                    return;
                }
            }
            clazz = clazz.getSuperclass();
        }
    }

    /**
     * 绑定布局资源Id
     */
    protected abstract int getContentViewId();

    /**
     * 设置View
     */
    protected abstract void setView(@Nullable Bundle savedInstanceState);

    /**
     * 加载数据
     */
    protected abstract void loadData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        PLog.d("FRAGMENT_CACHE", "onCreateView:" + mRootViewWeakReference);
        if (mRootViewWeakReference == null
                || mRootViewWeakReference.get() == null) {
            mRootViewWeakReference = new WeakReference<View>(inflater.inflate(getContentViewId(), container, false));
            hasInitData = false;
        } else {
            // The root was reused, so onActivityCreated will skip setView and loadData.
            hasInitData = true;
        }
        return mRootViewWeakReference.get();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PLog.d("FRAGMENT_CACHE", "hasInitData:" + hasInitData + ";savedInstanceState=" + savedInstanceState);
        // Example: returning from the back stack with the root still alive runs only onPageInTop.
        // A first show, or a root that was collected, runs setView, then loadData, then
        // onPageInTop.
        if (!hasInitData) {
            hasInitData = true;
            setView(savedInstanceState);
            loadData();
        }
        onPageInTop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When a fragment is shown again after being hidden, its view is not recreated, so this is
        // the only hook that fires.
        if (!hidden) {
            onPageInTop();
        }
    }

    protected void onPageInTop() {
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        // Can still be null when the fragment is not attached.
        return context == null ? getActivity() : context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        hasInitData = false;
        if (mRootViewWeakReference != null) {
            mRootViewWeakReference.clear();
            mRootViewWeakReference = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        View mRootView = this.mRootViewWeakReference == null ? null : this.mRootViewWeakReference.get();
        // A view can have only one parent, so the reused root must leave its old container before
        // onCreateView returns it again.
        if (mRootView != null && (mRootView.getParent() instanceof ViewGroup)) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
    }
}
