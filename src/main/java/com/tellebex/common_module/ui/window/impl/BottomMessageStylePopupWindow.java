/*
 * Shows a bottom popup with an optional title, a message and one confirm button, built on
 * BasePopupWindow with a fixed layout. The superclass constructor is given that layout, and the
 * views are looked up right after, so setters can be chained on a new instance. Tapping the button
 * or the shadow dismisses the popup. A listener passed to setSingleButton runs before that
 * dismiss. getBackgroundShadow and getContainer give the base class the shadow and content views
 * from the same layout.
 */
package com.tellebex.common_module.ui.window.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.tellebex.common_module.R;
import com.tellebex.common_module.ui.window.BasePopupWindow;

import tellebex.common.util_lib.view.Res;

/**
 * 底部信息展示弹窗
 */
public class BottomMessageStylePopupWindow extends BasePopupWindow {

    private TextView mTitle;
    private TextView mContent;
    private TextView mSingleBtn;

    public BottomMessageStylePopupWindow(@NonNull Context context) {
		super(context, R.layout.lb_cm_bottom_message_dialog);
        // Must follow the super call, because the views exist only once the layout has been set.
        initViews();
    }

    private void initViews() {
        mTitle = findViewById(R.id.dialog_title);
        mContent = findViewById(R.id.dialog_content);
        mSingleBtn = findViewById(R.id.dialog_sure_btn);

        // Until setSingleButton is called, the button only dismisses, so the popup can always be
        // closed.
        getViewHolder().setClickListener(R.id.dialog_sure_btn, v -> dismiss());
		getViewHolder().setClickListener(R.id.base_shadow, v -> dismiss());
    }

    //---------------------------------------- Content View -------------------------------------------//

    public BottomMessageStylePopupWindow setMessage(@StringRes int resId) {
        return setMessage(Res.string(resId));
    }

    public BottomMessageStylePopupWindow setMessage(CharSequence message) {
        // A null or empty message hides the text view entirely (GONE), so it takes no space in the
        // layout.
        mContent.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        mContent.setText(message);
        return this;
    }

    public BottomMessageStylePopupWindow setGravity(int gravity) {
        mContent.setGravity(gravity);
        return this;
    }

    public BottomMessageStylePopupWindow setTitle(String title) {
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mTitle.setText(title);
        return this;
    }

    public BottomMessageStylePopupWindow setSingleButton(@StringRes int labelID, View.OnClickListener clickListener) {
        mSingleBtn.setText(labelID);
        // Replaces the dismiss-only listener set in initViews; the wrapper keeps the dismiss after
        // the caller's code.
        mSingleBtn.setOnClickListener(wrapperOnClickListener(clickListener));
        return this;
    }

    public BottomMessageStylePopupWindow setSingleButton(String label, View.OnClickListener clickListener) {
        // An empty or null label falls back to the default "我知道了".
        mSingleBtn.setText(TextUtils.isEmpty(label) ? "我知道了" : label);
        mSingleBtn.setOnClickListener(wrapperOnClickListener(clickListener));
        return this;
    }

    public BottomMessageStylePopupWindow setSingleButton(String label, @DrawableRes int background, View.OnClickListener clickListener) {
        mSingleBtn.setText(TextUtils.isEmpty(label) ? "我知道了" : label);
        mSingleBtn.setBackgroundResource(background);
        mSingleBtn.setOnClickListener(wrapperOnClickListener(clickListener));
        return this;
    }


    public BottomMessageStylePopupWindow setDialogDismissListener(@Nullable PopupWindow.OnDismissListener dismissListener) {
        super.setOnDismissListener(dismissListener);
        return this;
    }

    /**
     * A null listener is allowed and only dismisses; otherwise the listener runs first and dismiss
     * follows, so dismiss is skipped if the listener throws.
     */
    private View.OnClickListener wrapperOnClickListener(View.OnClickListener listener) {
        return v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        };
    }

	@Override
	protected View getBackgroundShadow() {
		// Looked up on each call rather than cached in a field.
		return findViewById(R.id.base_shadow);
	}

	@Override
	protected View getContainer() {
		return findViewById(R.id.base_container);
	}
}
