/*
 * Builds a confirm-style dialog with an optional icon, title, message and extra views, one button
 * or a left/right pair, and a close control. Each button setter switches between the single and
 * double button rows through btnLayoutStyle and records the choice in btnStyle. Listeners passed
 * to setters are wrapped so the dialog dismisses after the caller's code. Buttons left without a
 * listener fall back to this class's own onClick, which also dismisses. At show time checkCloseBtn
 * combines forceShowClose, cancelable and btnStyle to settle the close control, so the order of
 * setter calls does not affect it.
 */
package com.tellebex.common_module.ui.window.impl;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.tellebex.common_module.R;
import com.tellebex.common_module.ui.window.BaseDialog;

import tellebex.common.util_lib.view.Res;

public class CommonStyleDialog extends BaseDialog implements View.OnClickListener {

    private TextView mTitle;
    private TextView mContent;

    private TextView mSingleBtn;
    private TextView mLeftBtn;
    private TextView mRightBtn;
    private View mCloseBtn;
    private ImageView mIconView;
    private LinearLayout mExtraLayout; //附加布局

    /**
     * Mirrors the last value given to setCancelable so checkCloseBtn can read it; btnStyle below
     * starts at 1 and forceShowClose at null, meaning no override.
     */
    private boolean cancelable = false;
    //保存标志是1就是单按钮标志是2就是双按钮
    private int btnStyle = 1;
    // 强制显示关闭按钮标志
    private Boolean forceShowClose = null;

    public CommonStyleDialog(@NonNull Context context) {
        // The one-argument form makes the dialog cancelable.
        this(context, true);
    }

    public CommonStyleDialog(@NonNull Context context, boolean cancel) {
		super(context);
        // The content view must be set before initViews, which looks the views up; setCancelable
        // then also records the flag, and btnLayoutStyle(1) shows the single-button row by
        // default.
        setContentView(R.layout.lb_cm_dialog_common_common_view);
        initViews();
        setCancelable(cancel);
        btnLayoutStyle(btnStyle);
    }

    private void initViews() {
        mTitle = findViewById(R.id.common_dialog_title);
        mContent = findViewById(R.id.common_dialog_content);
        mSingleBtn = findViewById(R.id.common_dialog_single_btn);
        mLeftBtn = findViewById(R.id.common_dialog_btn_left);
        mRightBtn = findViewById(R.id.common_dialog_btn_right);
        mCloseBtn = findViewById(R.id.common_dialog_close_btn);
        mIconView = findViewById(R.id.common_dialog_icon);
        mExtraLayout = findViewById(R.id.common_dialog_extra_layout_container);

        getViewHolder().setClickListener(R.id.common_dialog_single_btn, this);
        getViewHolder().setClickListener(R.id.common_dialog_btn_left, this);
        getViewHolder().setClickListener(R.id.common_dialog_btn_right, this);
        getViewHolder().setClickListener(R.id.common_dialog_close_btn, this);
    }


    @Override
    public void show() {
        // Runs before super.show so the close control has its final visibility when the dialog
        // first appears.
        checkCloseBtn();
        super.show();
    }

    /**
     * Example: forceShowClose null, not cancelable, single button gives a visible close control;
     * cancelable gives a hidden one; not cancelable with two buttons changes nothing, keeping
     * whatever visibility was there before.
     */
    private void checkCloseBtn() {
        // A value set through setShowClose overrides all other rules.
        if (forceShowClose != null) {
            showClose(forceShowClose);
            return;
        }
        //如果不可用点击空白隐藏就判定需要显示关闭按钮
        if (cancelable) {
            showClose(false);
        }
        // A non-cancelable dialog with one button gets a close control as an extra way out; with
        // two buttons this branch is skipped.
        if (!cancelable && btnStyle == 1) {
            showClose(true);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    private CommonStyleDialog showClose(boolean show) {
        // Toggles the whole close layout rather than mCloseBtn itself.
        getViewHolder().setVisible(R.id.common_dialog_close_layout, show);
        return this;
    }

    /**
     * Only stored here; it takes effect at the next show, when checkCloseBtn reads it.
     */
    public CommonStyleDialog setShowClose(boolean forceShowClose) {
        this.forceShowClose = forceShowClose;
        return this;
    }

    //---------------------------------------- Content View -------------------------------------------//

    public CommonStyleDialog setMessage(@StringRes int resId) {
        return setMessage(Res.string(resId));
    }

    public CommonStyleDialog setMessage(CharSequence message) {
        // A null or empty message hides the content view (GONE).
        mContent.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        mContent.setText(message);
        return this;
    }

    public CommonStyleDialog setGravity(int gravity) {
        mContent.setGravity(gravity);
        return this;
    }

    public CommonStyleDialog setTitle(String title) {
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mTitle.setText(title);
        return this;
    }

    /**
     * Single-button setters switch to the single row; a later negative or positive setter switches
     * back to the pair, so the last button setter called decides the layout.
     */
    public CommonStyleDialog setSingleButton(@StringRes int labelID, View.OnClickListener clickListener) {
        mSingleBtn.setText(labelID);
        mSingleBtn.setOnClickListener(wrapperOnClickListener(clickListener));
        btnLayoutStyle(1);
        return this;
    }

    public CommonStyleDialog setSingleButton(String label, View.OnClickListener clickListener) {
        // An empty or null label falls back to the default "我知道了".
        mSingleBtn.setText(TextUtils.isEmpty(label) ? "我知道了" : label);
        mSingleBtn.setOnClickListener(wrapperOnClickListener(clickListener));
        btnLayoutStyle(1);
        return this;
    }

    public CommonStyleDialog setSingleButton(String label, @DrawableRes int background, View.OnClickListener clickListener) {
        mSingleBtn.setText(TextUtils.isEmpty(label) ? "我知道了" : label);
        mSingleBtn.setBackgroundResource(background);
        mSingleBtn.setOnClickListener(wrapperOnClickListener(clickListener));
        btnLayoutStyle(1);
        return this;
    }

    public CommonStyleDialog setNegativeButton(@StringRes int labelID, View.OnClickListener clickListener) {
        mLeftBtn.setText(labelID);
        mLeftBtn.setOnClickListener(wrapperOnClickListener(clickListener));
        // Switches to the two-button row and records btnStyle 2, which stops checkCloseBtn from
        // forcing the close control on.
        btnLayoutStyle(2);
        return this;
    }

    public CommonStyleDialog setNegativeButton(CharSequence label, View.OnClickListener clickListener) {
        // An empty or null label falls back to "取消".
        mLeftBtn.setText(TextUtils.isEmpty(label) ? "取消" : label);
        mLeftBtn.setOnClickListener(wrapperOnClickListener(clickListener));
        btnLayoutStyle(2);
        return this;
    }

    public CommonStyleDialog setNegativeButton(CharSequence label, @DrawableRes int background, View.OnClickListener clickListener) {
        mLeftBtn.setText(TextUtils.isEmpty(label) ? "取消" : label);
        mLeftBtn.setBackgroundResource(background);
        mLeftBtn.setOnClickListener(wrapperOnClickListener(clickListener));
        btnLayoutStyle(2);
        return this;
    }

    public CommonStyleDialog setPositiveButton(@StringRes int labelID, View.OnClickListener clickListener) {
        mRightBtn.setText(labelID);
        mRightBtn.setOnClickListener(wrapperOnClickListener(clickListener));
        btnLayoutStyle(2);
        return this;
    }

    public CommonStyleDialog setPositiveButton(CharSequence label, View.OnClickListener clickListener) {
        // An empty or null label falls back to "确定".
        mRightBtn.setText(TextUtils.isEmpty(label) ? "确定" : label);
        mRightBtn.setOnClickListener(wrapperOnClickListener(clickListener));
        btnLayoutStyle(2);
        return this;
    }

    public CommonStyleDialog setPositiveButton(CharSequence label, @DrawableRes int background, View.OnClickListener clickListener) {
        mRightBtn.setText(TextUtils.isEmpty(label) ? "确定" : label);
        mRightBtn.setBackgroundResource(background);
        mRightBtn.setOnClickListener(wrapperOnClickListener(clickListener));
        btnLayoutStyle(2);
        return this;
    }


    public CommonStyleDialog setCloseButtonClick(View.OnClickListener clickListener) {
        // Replaces the default listener set in initViews; the wrapper still dismisses afterwards.
        mCloseBtn.setOnClickListener(wrapperOnClickListener(clickListener));
        return this;
    }

    public CommonStyleDialog setDialogDismissListener(@Nullable DialogInterface.OnDismissListener dismissListener) {
        super.setOnDismissListener(dismissListener);
        return this;
    }

    /**
     * Value 1 shows only the single-button container and 2 only the double one; setters here pass
     * just 1 or 2.
     */
    private void btnLayoutStyle(int label) {
        this.btnStyle = label;
        getViewHolder().setVisible(R.id.common_dialog_single_btn_container, label == 1);
        getViewHolder().setVisible(R.id.common_dialog_double_btn_container, label == 2);
    }

    public CommonStyleDialog setContentImageResource(@DrawableRes int resId) {
        // Zero hides the icon and leaves the previous image untouched; any other id shows the icon
        // and loads that drawable.
        mIconView.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
        if (resId != 0) {
            mIconView.setImageResource(resId);
        }
        return this;
    }

    public CommonStyleDialog addExtraLayout(View view, LinearLayout.LayoutParams params) {
        if (params != null) {
            mExtraLayout.addView(view, params);
        } else {
            // Without params the view fills the width (-1, MATCH_PARENT) and wraps its height (-2,
            // WRAP_CONTENT).
            mExtraLayout.addView(view, new LinearLayout.LayoutParams(-1, -2));
        }

        return this;
    }

    public CommonStyleDialog addExtraLayout(@LayoutRes int view, LinearLayout.LayoutParams params) {
        // getContainer() only serves as the parent for resolving the layout root's attributes;
        // attachToRoot false leaves the view unattached until it is added to the extra layout.
        return addExtraLayout(LayoutInflater.from(getContext()).inflate(view, getContainer(), false), params);
    }

    /**
     * A null listener is allowed and only dismisses; otherwise dismiss runs after the listener
     * returns.
     */
    private View.OnClickListener wrapperOnClickListener(final View.OnClickListener onClickListener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                dismiss();
            }
        };
    }

    /**
     * Default handler registered on the four controls in initViews; any of them dismisses until a
     * setter installs its own wrapped listener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.common_dialog_single_btn || id == R.id.common_dialog_close_btn || id == R.id.common_dialog_btn_right || id == R.id.common_dialog_btn_left) {
            dismiss();
        }
    }

}
