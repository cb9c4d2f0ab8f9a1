/*
 * Shows a draggable overlay button that stays above other apps and is labelled with the current
 * network type name. A short tap opens the test list screen; a drag moves the button and saves its
 * position in private preferences, so it reopens at the same spot. createFloatView builds and adds
 * the window, and dismiss removes it. The inner FloatView handles touches and updates the shared
 * window layout params.
 */
package com.tellebex.wengweng.module.test;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

import com.tellebex.common_api.NetConfig;

import tellebex.common.simplify.launcher.LauncherHelper;
import tellebex.common.util_lib.device.DensityUtil;
import tellebex.common.util_lib.device.StatusBarUtils;

// ReactNative 测试悬浮窗按钮
public class RNFloatView {

    /**
     * The application context lets the overlay outlive any single activity. The preferences hold
     * the last saved x and y.
     */
    private Context context;
    private WindowManager.LayoutParams params;
    private WindowManager mWindowManager;
    private FloatView mFloatView;
    private SharedPreferences settings;

    public RNFloatView(Context context) {
        this.context = context.getApplicationContext();
        settings = this.context.getSharedPreferences(".rn_float_view", Context.MODE_PRIVATE);
    }

    /**
     * Calls dismiss() first, so repeated calls leave only one overlay. The window type depends on
     * the API level: the phone type for API 19–25, the app overlay type for API 26 and up, and the
     * toast type below 19.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void createFloatView() {
        dismiss();
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mFloatView = new FloatView(context);

        params = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else if (Build.VERSION.SDK_INT >= 26) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_TOAST;
        }

        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.LEFT | Gravity.TOP;
        // Not focusable and not touch-modal, so keys and touches outside the button still reach
        // the app underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Restores the last dragged position, or (0, 30 dp) on first use.
        params.x = getOriX();
        params.y = getOriY();

        mWindowManager.addView(mFloatView, params);
        mFloatView.setOnClickListener(v -> LauncherHelper.from(context).startActivity(RNTestListView.class));

        setText(NetConfig.getNetTypeName(NetConfig.NET_TYPE));
    }

    /**
     * Does nothing before createFloatView() or after dismiss().
     */
    public void setText(String text) {
        if (mFloatView != null) {
            ((TextView) mFloatView.findViewById(R.id.text)).setText(text);
        }
    }

    /**
     * Removes the view and forgets it, so a second dismiss() does nothing; the window manager
     * reference is kept.
     */
    public void dismiss() {
        if (mFloatView != null && mWindowManager != null) {
            mWindowManager.removeView(mFloatView);
            mFloatView = null;
        }
    }


    public class FloatView extends FrameLayout {

        /**
         * mStartX and mStartY are the finger's offset inside the button at touch-down. mRawX and
         * mRawY are its screen position, measured from below the status bar.
         */
        private long mStartTime;
        private float mStartX;
        private float mStartY;
        // 当前悬浮球所在屏幕位置的坐标
        private float mRawX;
        private float mRawY;
        private OnClickListener onClickListener;

        private boolean isDetached = false;

        public FloatView(@NonNull Context context) {
            super(context);
            LayoutInflater.from(context).inflate(2131427404, this, true);
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
            animator.setDuration(500);
            animator.start();
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            mRawX = event.getRawX();
            mRawY = event.getRawY() - StatusBarUtils.getStatusBarHeight(getContext());
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    mStartX = event.getX();
                    mStartY = event.getY();
                    mStartTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    updateWindowPosition();
                    break;
                case MotionEvent.ACTION_UP:
                    long endTime = System.currentTimeMillis();
                    // Tap or drag is decided by time alone. A touch held for 150 ms counts as a
                    // click even if it moved, though the moves have already repositioned the
                    // window.
                    if ((endTime - mStartTime) < 200) {// 按下抬起时间低于200ms，视为点击，回调click事件
                        if (onClickListener != null) {
                            onClickListener.onClick(this);
                        }
                    } else {
                        updateWindowPosition();
                    }
                    break;
            }
            // Returning true consumes every event, so this view keeps receiving the move and up
            // events of the gesture.
            super.onTouchEvent(event);
            return true;
        }

        @Override
        public void setOnClickListener(@Nullable OnClickListener l) {
            // Keeps the listener here instead of passing it to View, so clicks fire only through
            // the 200 ms rule above.
            this.onClickListener = l;
        }

        @Override
        public void onDetachedFromWindow() {
            isDetached = true;
            super.onDetachedFromWindow();
            super.onAttachedToWindow();
        }

        /**
         * isDetached stops updateViewLayout from being called on a view that is not attached to
         * the window.
         */
        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            isDetached = false;
        }

        /**
         * 更新window位置
         */
        public void updateWindowPosition() {
            if (params != null && mWindowManager != null) {
                params.gravity = Gravity.LEFT | Gravity.TOP;
                params.x = (int) (mRawX - mStartX);
                params.y = (int) (mRawY - mStartY);
                setOriX(params.x);
                setOriY(params.y);
                if (!isDetached) {
                    mWindowManager.updateViewLayout(this, params);
                }
            }
        }
    }

    private int getOriX() {
        return settings.getInt("oriX", 0);
    }

    private void setOriX(int x) {
        settings.edit().putInt("oriX", x).apply();
    }

    private int getOriY() {
        // The y default is 30 dp converted to pixels, while the x default is 0.
        return settings.getInt("oriY", DensityUtil.dip2px(30.0F));
    }

    private void setOriY(int y) {
        settings.edit().putInt("oriY", y).apply();
    }
}
