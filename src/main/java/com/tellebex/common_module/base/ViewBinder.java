/*
 * View helpers written once over findViewById, shared by activities and fragments through default
 * methods. Each helper tolerates a missing view: it does nothing and returns null, or "" from
 * getViewText.
 */
package com.tellebex.common_module.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

/**
 * The view helpers that BaseActivity and AbstractExtendsFragment share, over their findViewById.
 */
public interface ViewBinder {

    <T extends View> T findViewById(@IdRes int id);

    default <T extends View> T bindView(@IdRes int id) {
        return findViewById(id);
    }

    /**
     * The listener is set only when the view exists; the view is returned so the caller can chain
     * on it.
     */
    default <T extends View> T bindView(@IdRes int id, View.OnClickListener listener) {
        T view = findViewById(id);
        if (view != null) view.setOnClickListener(listener);
        return view;
    }

    default <T extends View> T bindView(@IdRes int id, boolean visible) {
        T view = findViewById(id);
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return view;
    }

    /**
     * A view that is not a TextView is returned untouched.
     */
    default View bindText(@IdRes int id, CharSequence text) {
        View view = findViewById(id);
        if (view instanceof TextView) ((TextView) view).setText(text);
        return view;
    }

    default String getViewText(@IdRes int id) {
        View view = findViewById(id);
        // A missing view or one that is not a TextView reads as "", never null.
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    default View bindEnable(@IdRes int id, boolean enable) {
        View view = findViewById(id);
        if (view != null) view.setEnabled(enable);
        return view;
    }
}
