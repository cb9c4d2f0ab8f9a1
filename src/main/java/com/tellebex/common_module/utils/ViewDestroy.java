/*
 * Releases a view tree in two recursive passes. destroyView empties image views and detaches
 * children. destroyViewListener then clears background callbacks, animations and listeners, so it
 * reaches only the children still attached when it runs.
 */
package com.tellebex.common_module.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

/**
 * 避免内存泄漏，及时将View进行释放
 */
public class ViewDestroy {

    //该方法必需放在listener解除之前执行
    public static void destroyView(View v) {
        if (v != null) {

            if (v instanceof ImageView) {
                ((ImageView) v).setImageDrawable(null);// gc掉图片占用

            } else if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
                // Only non-AdapterView groups get here, since AdapterView.removeAllViews throws
                // UnsupportedOperationException; children are cleared before being detached.
                ViewGroup vp = (ViewGroup) v;
                for (int i = 0; i < vp.getChildCount(); i++) {
                    View child = vp.getChildAt(i);
                    destroyView(child);
                }
                vp.removeAllViews();
            }
        }
    }

    //该方法必需放在destroyView之后执行
    public static void destroyViewListener(View v) {
        if (v != null) {
            if (v.getBackground() != null) {
                // Drops the drawable's callback reference back to this view.
                v.getBackground().setCallback(null);// gc掉背景
            }
            if (v.getAnimation() != null) {
                v.clearAnimation();// gc掉动画
            }
            if (v instanceof AdapterView) {
                // AdapterView throws on setOnClickListener, so only its item listener is cleared
                // and its children are not visited.
                AdapterView vp = (AdapterView) v;
                vp.setOnItemClickListener(null);// gc掉listview的点击事件监听器

            } else {
                // setOnClickListener, even with null, makes a view clickable, so the check leaves
                // non-clickable views unchanged; the same holds for long clicks.
                if (v.isClickable()) {
                    v.setOnClickListener(null);// gc掉点击事件监听器
                }
                if (v.isLongClickable()) {
                    v.setOnLongClickListener(null);// gc掉长按事件监听器
                }
                if (v instanceof ViewGroup) {
                    ViewGroup vp = (ViewGroup) v;
                    for (int i = 0; i < vp.getChildCount(); i++) {
                        View child = vp.getChildAt(i);
                        destroyViewListener(child);
                    }
                }
            }
        }
    }
}
