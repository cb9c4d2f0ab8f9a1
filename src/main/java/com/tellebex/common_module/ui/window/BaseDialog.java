/*
 * Base Dialog that puts a subclass layout inside a full-screen container with a shadow. It plays
 * custom enter and exit animators and registers itself with the host activity when that activity
 * implements DialogCollector. show() starts the enter animation and then the real show. dismiss()
 * starts the exit animation and calls the real dismiss only from the animation's completion
 * callback. isDismissing blocks repeated dismiss calls and tells that callback a dismiss is
 * pending. Every step first checks that the activity is still alive.
 */
package com.tellebex.common_module.ui.window;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.tellebex.common_module.R;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_module.ui.window.anim.AnimProducer;
import com.tellebex.common_module.ui.window.anim.DialogDismissAnimImpl;
import com.tellebex.common_module.ui.window.anim.DialogShowAnimImpl;

import tellebex.base.framework.collector.DialogCollector;

public class BaseDialog extends Dialog {
    private ViewHolder viewHolder;
    private Activity activity;
    private boolean isDismissing = false;
    private DialogCollector dialogCollector;
    private AnimProducer showAnim = new DialogShowAnimImpl();
    private AnimProducer dismissAnim = new DialogDismissAnimImpl();

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.common_ui_base_dialog);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initContext(context);
    }

    private void initContext(Context context) {
        // The context must be an Activity; any other Context throws ClassCastException here.
        activity = (Activity) context;
        if (context instanceof DialogCollector) dialogCollector = (DialogCollector) context;
    }

    public void setShowAnim(AnimProducer showAnim) {
        this.showAnim = showAnim;
    }

    public void setDismissAnim(AnimProducer dismissAnim) {
        this.dismissAnim = dismissAnim;
    }

    public final ViewGroup getContainer() {
        return findViewById(R.id.base_content);
    }

    public final View getBackgroundShadow() {
        return findViewById(R.id.base_shadow);
    }

    public boolean isActivityAttached() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Attached means the activity exists, is not finishing, is not destroyed (a check
            // available only from API 17) and the dialog has a window.
            return !(activity == null || activity.isFinishing() || activity.isDestroyed() || getWindow() == null);
        } else {
            return !(activity == null || activity.isFinishing() || getWindow() == null);
        }
    }

    /**
     * 将布局放入基础容器中，点击阴影区域等同返回
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // The real content view is always the base container. Inflating against base_content with
        // attachToRoot false gives the subclass view the container's layout params before it is
        // added.
        super.setContentView(R.layout.lb_cm_dailog_base_container_view);

        View view = getLayoutInflater().inflate(layoutResID, getContainer(), false);
        getContainer().addView(view);

        viewHolder = getViewHolder();
        // A tap on the shadow area behaves like the back key.
        viewHolder.setClickListener(R.id.base_shadow, view1 -> onBackPressed());

        // The window fills the screen both ways so the shadow covers everything behind the
        // content.
        if (getWindow() != null)
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
    }

    protected void superShowDialog() {
        isDismissing = false;
        // The dialog is registered with the collector before attachment is checked, so
        // registration happens even when super.show() is then skipped.
        if (dialogCollector != null) dialogCollector.addDialog(this);
        if (isActivityAttached()) super.show();
    }

    @Override
    public void show() {
        // When the activity is gone, show does nothing, not even registering with the collector.
        if (isActivityAttached()) {
            isDismissing = false;
            displayEnterAnim();
        }
    }

    protected void superDismissDialog() {
        // Runs only while a dismiss is pending, so a late animation callback cannot unregister or
        // dismiss twice. The flag is reset at the end so a later show and dismiss cycle works
        // again.
        if (!isDismissing) return;

        if (dialogCollector != null) dialogCollector.removeDialog(this);
        if (isActivityAttached()) super.dismiss();
        isDismissing = false;
    }

    @Override
    public void dismiss() {
        // A second dismiss while the exit animation is still running is ignored.
        if (isDismissing) return;
        isDismissing = true;

        // With the activity gone the animation is skipped. Cleanup still unregisters from the
        // collector but skips super.dismiss().
        if (isActivityAttached()) displayOutAnim();
        else superDismissDialog();
    }

    protected void displayEnterAnim() {
        if (getWindow() == null) {
            return;
        }

        if (showAnim != null) {
            // Window animations are set to 0 so the system transition does not play on top of the
            // custom animators. No end callback is passed because the real show happens right
            // after the animators start.
            getWindow().setWindowAnimations(0);
            showAnim.startViewAnimators(null, getContainer(), getBackgroundShadow());
        }

        superShowDialog();
    }

    protected void displayOutAnim() {
        if (dismissAnim != null) {
            // superDismissDialog is the end callback, so the dialog stays on screen until the exit
            // animation finishes.
            dismissAnim.startViewAnimators(() -> superDismissDialog(), getContainer(), getBackgroundShadow());
        } else {
            superDismissDialog();
        }
    }

    public ViewHolder getViewHolder() {
        // The holder is rebuilt when it was never made or has lost its view; with no window, a
        // null view is passed.
        if (viewHolder == null || viewHolder.itemView == null) {
            viewHolder = ViewHolder.getHolder(getWindow() == null ? null : getWindow().getDecorView());
        }
        return viewHolder;
    }
}
