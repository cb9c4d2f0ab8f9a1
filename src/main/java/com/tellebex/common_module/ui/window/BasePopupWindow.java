/*
 * Base PopupWindow that fills the screen. Its content is the given layout wrapped by
 * RootPopupLinearLayout.wrapper for the host activity, and subclasses name the container and
 * shadow views the animators drive. Showing registers the popup with a PopupCollector activity,
 * starts the show animation and notifies an optional listener. dismiss plays the exit animation
 * and ends in superDismissPopup, with isDismissing blocking repeated calls. View lookups go
 * through a cached ViewHolder over the content view.
 */
package com.tellebex.common_module.ui.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_module.ui.window.anim.AnimProducer;
import com.tellebex.common_module.ui.window.anim.PopupDismissAnimImpl;
import com.tellebex.common_module.ui.window.anim.PopupShowAnimImpl;

import tellebex.base.framework.collector.PopupCollector;

public abstract class BasePopupWindow extends PopupWindow {
    private ViewHolder viewHolder;
    private Activity activity;
    private boolean isDismissing = false;
    private PopupCollector popupCollector;
    private OnPopupShowingListener onPopupShowingListener;
    private AnimProducer showAnim = new PopupShowAnimImpl();
    private AnimProducer dismissAnim = new PopupDismissAnimImpl();

    public BasePopupWindow(Context context, @LayoutRes int layoutId) {
        // The context is cast to Activity for the wrapper, so a non-Activity context throws here.
        super(RootPopupLinearLayout.wrapper((Activity) context, layoutId),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        initContext(context);
    }

    public void setOnPopupShowingListener(OnPopupShowingListener onPopupShowingListener) {
        this.onPopupShowingListener = onPopupShowingListener;
    }

    public Context getContext() {
        return activity;
    }

    /**
     * Clipping off lets the popup extend past the screen edges. A non-null background together
     * with outside-touchable and focusable lets outside taps and the back key close the popup.
     * ADJUST_RESIZE resizes the content when the soft keyboard appears.
     */
    protected void initContext(Context context) {
        activity = (Activity) context;
        if (context instanceof PopupCollector) popupCollector = (PopupCollector) context;

        setClippingEnabled(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void showPopupWindow() {
        showPopupWindow(Gravity.CENTER, 0, 0);
    }

    public boolean isActivityAttached() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return !(activity == null || activity.isFinishing() || activity.isDestroyed());
        } else {
            return !(activity == null || activity.isFinishing());
        }
    }

    /**
     * 显示弹框
     *
     * @param gravity 显示的位置
     * @param x       x 方向的偏移
     * @param y       y 方向的偏移
     */
    public void showPopupWindow(int gravity, int x, int y) {
        // The popup is anchored to the activity's content view; nothing happens when the activity
        // is gone.
        if (isActivityAttached()) showAtLocation((View) activity.findViewById(android.R.id.content), gravity, x, y);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The popup is registered before attachment is checked, so it can be added to the
        // collector even when it is not shown.
        if (popupCollector != null) popupCollector.addPopupWindow(this);
        if (isActivityAttached()) {
            isDismissing = false;
            displayShowAnim();
            super.showAtLocation(parent, gravity, x, y);

            // onShow fires only after the real show has run.
            if (onPopupShowingListener != null) onPopupShowingListener.onShow();
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        // A null anchor falls back to a centred show with no offset.
        if (anchor == null) {
            showPopupWindow();
            return;
        }

        if (popupCollector != null) popupCollector.addPopupWindow(this);
        if (isActivityAttached()) {
            isDismissing = false;
            // From API 24 the popup is placed at an absolute screen position below the anchor,
            // with gravity ignored. For example, an anchor at (100, 300) with height 50, xOff 10
            // and yOff 5 gives (110, 355). Only this branch plays the show animation; older
            // devices use the platform drop-down.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                displayShowAnim();
                super.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.NO_GRAVITY,
                        location[0] + xOff, location[1] + yOff + anchor.getHeight());
            } else {
                super.showAsDropDown(anchor, xOff, yOff, gravity);
            }

            if (onPopupShowingListener != null) onPopupShowingListener.onShow();
        }
    }

    @Override
    public void dismiss() {
        // A second dismiss while the exit animation runs is ignored.
        if (isDismissing) return;
        isDismissing = true;

        if (isActivityAttached()) displayDismissAnim();
        else superDismissPopup();
    }

    private void superDismissPopup() {
        if (!isDismissing) return;
        if (popupCollector != null) popupCollector.removePopupWindow(this);
        // The flag is cleared before super.dismiss() runs. onDismiss fires only when the activity
        // is still attached and the real dismiss happened.
        isDismissing = false;

        if (isActivityAttached()) {
            super.dismiss();
            if (onPopupShowingListener != null) onPopupShowingListener.onDismiss();
        }
    }

    public void setShowAnim(AnimProducer showAnim) {
        this.showAnim = showAnim;
    }

    public void setDismissAnim(AnimProducer dismissAnim) {
        this.dismissAnim = dismissAnim;
    }

    private void displayShowAnim() {
        // The show animation is skipped if either view is null.
        if (showAnim != null && getContainer() != null && getBackgroundShadow() != null) {
            showAnim.startViewAnimators(null, getContainer(), getBackgroundShadow());
        }
    }

    private void displayDismissAnim() {
        // With no animator, or a missing view, cleanup runs at once instead of waiting for an
        // animation callback.
        if (dismissAnim != null && getContainer() != null && getBackgroundShadow() != null) {
            dismissAnim.startViewAnimators(() -> superDismissPopup(), getContainer(), getBackgroundShadow());
        } else {
            superDismissPopup();
        }
    }

    /**
     * The content view that the show and dismiss animators move; returning null turns both
     * animations off.
     */
    protected abstract View getContainer();

    protected abstract View getBackgroundShadow();

    /**
     * Callbacks for when the popup is really shown and really dismissed.
     */
    public interface OnPopupShowingListener {
        void onShow();

        void onDismiss();
    }

    public ViewHolder getViewHolder() {
        // The holder is rebuilt over the current content view when it was never made or has lost
        // its view.
        if (viewHolder == null || viewHolder.itemView == null) {
            viewHolder = ViewHolder.getHolder(getContentView());
        }
        return viewHolder;
    }

    /**
     * Lookups go through the ViewHolder over the content view rather than searching the view tree
     * directly.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return getViewHolder().get(id);
    }
}
