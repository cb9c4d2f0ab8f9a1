/*
 * Builds a message dialog from a fixed layout: an optional title and message, and either one
 * button or a left and right pair. It starts in single-button mode. Each button setter then shows
 * its own row and hides the other, so the last setter called decides which row appears. Setters
 * return the dialog for chaining. Every listener they install runs the caller's listener, if any,
 * and then dismisses the dialog.
 */
package com.tellebex.common_module.ui.window.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.tellebex.common_module.R;
import com.tellebex.common_module.ui.window.BaseDialog;

import tellebex.common.util_lib.view.Res;

public class MessageStyleDialog extends BaseDialog implements View.OnClickListener {

    private TextView mTitle;
    private TextView mContent;

    private TextView mBtnLeft;
    private TextView mBtnRight;
    private TextView mSingleBtn;

    /**
     * Two button rows; each button setter makes one VISIBLE and the other GONE, so exactly one
     * shows after construction.
     */
    private LinearLayout mSingleBtnLayout;
    private LinearLayout mNormalBtnLayout;

    public MessageStyleDialog(Context context) {
        this(context, true);
    }

    public MessageStyleDialog(Context context, boolean cancelable) {
        super(context);

        // The layout must be inflated before initViews, since every findViewById there looks
        // inside it.
        setContentView(R.layout.lb_cm_dialog_common_message_view);
        initViews();
        // The trailing setSingleButton call sets the starting state: a single button with the
        // default label and a listener that only dismisses.
        setCancelable(cancelable);
        setSingleButton("", null);
    }

    /**
     * 只适用于MessageStyleDialog
     *
     * @param width 对话框width
     * @return MessageStyleDialog
     */
    public MessageStyleDialog setWindowWidth(int width) {
        // The width goes straight into the root view's LayoutParams, so it is a pixel size or a
        // constant such as MATCH_PARENT; requestLayout applies it even while the dialog is already
        // showing.
        findViewById(R.id.window_root_view).getLayoutParams().width = width;
        findViewById(R.id.window_root_view).requestLayout();
        return this;
    }

    private void initViews() {
        mTitle = findViewById(R.id.message_dialog_title);
        mContent = findViewById(R.id.message_dialog_content);
        mSingleBtnLayout = findViewById(R.id.message_dialog_single_btn_container);
        mNormalBtnLayout = findViewById(R.id.message_dialog_color_button_layout);
        mBtnLeft = findViewById(R.id.message_color_button_left);
        mBtnRight = findViewById(R.id.message_color_button_right);
        mSingleBtn = findViewById(R.id.message_dialog_single_btn);

        // These route the three buttons to onClick below through the BaseDialog view holder; the
        // button setters also attach their own wrapped listeners to the same views.
        getViewHolder().setClickListener(R.id.message_color_button_left, this);
        getViewHolder().setClickListener(R.id.message_color_button_right, this);
        getViewHolder().setClickListener(R.id.message_dialog_single_btn, this);
    }

    public MessageStyleDialog setMessage(@StringRes int message) {
        setMessage(Res.string(message));
        return this;
    }

    public MessageStyleDialog setMessage(CharSequence message) {
        // Empty or null text changes nothing: it neither clears nor hides a message set earlier.
        if (!TextUtils.isEmpty(message)) {
            mContent.setVisibility(View.VISIBLE);
            mContent.setText(message);
        }
        return this;
    }

    public MessageStyleDialog setGravity(int gravity) {
        mContent.setGravity(gravity);
        return this;
    }

    public MessageStyleDialog setTitle(String title) {
        // Same rule as setMessage: an empty or null title is ignored.
        if (!TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        }
        return this;
    }

    public MessageStyleDialog setNegativeButton(@StringRes int negative, View.OnClickListener listener) {
        return setNegativeButton(Res.string(negative), listener);
    }

    public MessageStyleDialog setNegativeButton(CharSequence negative, View.OnClickListener listener) {
        mNormalBtnLayout.setVisibility(View.VISIBLE);
        mSingleBtnLayout.setVisibility(View.GONE);
        // Empty or null text falls back to a built-in default label.
        mBtnLeft.setText(TextUtils.isEmpty(negative) ? "取消" : negative);
        mBtnLeft.setOnClickListener(wrapperOnClickListener(listener));
        return this;
    }

    /**
     * The two-argument forms never reset the color, so a color set here stays in place for later
     * calls.
     */
    public MessageStyleDialog setNegativeButton(CharSequence negative, int color, View.OnClickListener listener) {
        mNormalBtnLayout.setVisibility(View.VISIBLE);
        mSingleBtnLayout.setVisibility(View.GONE);
        mBtnLeft.setText(TextUtils.isEmpty(negative) ? "取消" : negative);
        mBtnLeft.setTextColor(color);
        mBtnLeft.setOnClickListener(wrapperOnClickListener(listener));
        return this;
    }

    public MessageStyleDialog setPositiveButton(@StringRes int positive, View.OnClickListener listener) {
        return setPositiveButton(Res.string(positive), listener);
    }

    /**
     * Mirror of setNegativeButton for the right button, with its own default label; it shows the
     * pair row too, hiding the single button.
     */
    public MessageStyleDialog setPositiveButton(CharSequence positive, View.OnClickListener listener) {
        mNormalBtnLayout.setVisibility(View.VISIBLE);
        mSingleBtnLayout.setVisibility(View.GONE);
        mBtnRight.setText(TextUtils.isEmpty(positive) ? "确定" : positive);
        mBtnRight.setOnClickListener(wrapperOnClickListener(listener));
        return this;
    }

    public MessageStyleDialog setPositiveButton(CharSequence positive, int color, View.OnClickListener listener) {
        mNormalBtnLayout.setVisibility(View.VISIBLE);
        mSingleBtnLayout.setVisibility(View.GONE);
        mBtnRight.setText(TextUtils.isEmpty(positive) ? "确定" : positive);
        mBtnRight.setTextColor(color);
        mBtnRight.setOnClickListener(wrapperOnClickListener(listener));
        return this;
    }

    /**
     * The constructor calls this with empty text and a null listener, which gives the default
     * label and a dismiss-only button.
     */
    public MessageStyleDialog setSingleButton(CharSequence single, View.OnClickListener listener) {
        mNormalBtnLayout.setVisibility(View.GONE);
        mSingleBtnLayout.setVisibility(View.VISIBLE);
        mSingleBtn.setText(TextUtils.isEmpty(single) ? "我知道了" : single);
        mSingleBtn.setOnClickListener(wrapperOnClickListener(listener));
        return this;
    }

    public MessageStyleDialog setSingleButton(CharSequence single, int color, View.OnClickListener listener) {
        mNormalBtnLayout.setVisibility(View.GONE);
        mSingleBtnLayout.setVisibility(View.VISIBLE);
        mSingleBtn.setText(TextUtils.isEmpty(single) ? "我知道了" : single);
        mSingleBtn.setOnClickListener(wrapperOnClickListener(listener));
        mSingleBtn.setTextColor(color);
        return this;
    }

    /**
     * A null listener just dismisses; otherwise the caller's listener runs first, so it can still
     * read the dialog's views before dismissal.
     */
    private View.OnClickListener wrapperOnClickListener(View.OnClickListener listener) {
        return v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        };
    }

    public TextView getMessageTextView() {
        return mContent;
    }

    /**
     * Dismisses for any of the three button ids; clicks from other views do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.message_color_button_left) {
            dismiss();

        } else if (id == R.id.message_color_button_right) {
            dismiss();

        } else if (id == R.id.message_dialog_single_btn) {
            dismiss();
        }
    }
}
