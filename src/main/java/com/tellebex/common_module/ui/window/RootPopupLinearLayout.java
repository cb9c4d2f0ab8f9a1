/*
 * Wraps an inflated popup layout in a full-screen vertical container, so the PopupWindow's content
 * fills the window.
 */
package com.tellebex.common_module.ui.window;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;

/**
 * Full-screen root that holds a popup's layout, used as the PopupWindow's content view.
 */
public class RootPopupLinearLayout extends LinearLayout {

    public RootPopupLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * Returns the container, not the inflated content; callers find their views inside it.
     */
    public static View wrapper(Activity activity, @LayoutRes int layoutId) {
        RootPopupLinearLayout root = new RootPopupLinearLayout(activity);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflated against root but not attached, so its own params are built and then replaced at
        // addView by MATCH_PARENT both ways; the XML's width and height don't apply.
        View content = LayoutInflater.from(activity).inflate(layoutId, root, false);
        root.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return root;
    }
}
