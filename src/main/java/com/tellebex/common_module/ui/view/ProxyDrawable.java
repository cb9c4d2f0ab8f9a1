/*
 * Draws a tab-indicator bar along the bottom edge of the wrapped view, taking the bar's left edge,
 * right edge and height from the view's own private int fields through reflection. The view's
 * class name decides which of two field-name sets is read. The edges are inset by the paddings and
 * then drawn with the shared paint as a rounded or square rectangle.
 */
package com.tellebex.common_module.ui.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class ProxyDrawable extends Drawable {

    private View view;
    private Paint paint;
    private RectF drawRectF;
    private boolean rounded = true;
    private int indicatorPaddingLeft;
    private int indicatorPaddingRight;
    private int fixedWidth;


    public ProxyDrawable(@NonNull View view) {
        this.view = view;
        paint = new Paint();
        paint.setColor(Color.parseColor("#FF7D27"));
        drawRectF = new RectF();
    }

    public void setRounded(boolean rounded) {
        this.rounded = rounded;
    }

    public void setIndicatorPaddingLeft(int indicatorPaddingLeft) {
        this.indicatorPaddingLeft = indicatorPaddingLeft;
    }

    public void setIndicatorPaddingRight(int indicatorPaddingRight) {
        this.indicatorPaddingRight = indicatorPaddingRight;
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int left, right, indicatorHeight;

        // Views whose class name contains "SlidingTabIndicator" are read through unprefixed field
        // names, and all others through "m"-prefixed ones; a wrong guess only makes every lookup
        // return 0.
        if (view.getClass().getSimpleName().contains("SlidingTabIndicator")) {
            left = getIntValue("indicatorLeft") + indicatorPaddingLeft;
            right = getIntValue("indicatorRight") - indicatorPaddingRight;
            indicatorHeight = getIntValue("selectedIndicatorHeight");
        } else {
            left = getIntValue("mIndicatorLeft") + indicatorPaddingLeft;
            right = getIntValue("mIndicatorRight") - indicatorPaddingRight;
            indicatorHeight = getIntValue("mSelectedIndicatorHeight");
        }

        if (fixedWidth > 0) {
            int width = right - left;
            if (width > fixedWidth) {
                int padding = (width - fixedWidth) / 2;
                left = left + padding;
                right = right - padding;
            }
        }

        // The bar covers the bottom indicatorHeight pixels of the view: with a view height of 48
        // and an indicator height of 6, it spans y 42 to 48.
        int height = view.getHeight();
        // Half the bar height makes the rounded ends semicircles, e.g. a height of 6 gives a
        // radius of 3.
        int radius = indicatorHeight / 2;
        // When the field lookups fail, both edges start at 0, so non-negative paddings give right
        // <= left and nothing is drawn.
        if (left >= 0 && right > left) {
            drawRectF.set(left, height - indicatorHeight, right, height);
            if (rounded)
                canvas.drawRoundRect(drawRectF, radius, radius, paint);
            else
                canvas.drawRect(drawRectF, paint);
        }
    }

    /**
     * getDeclaredField looks only at the view's exact runtime class, not its superclasses. Any
     * failure, including a missing field or a non-Integer value, is printed and yields 0.
     */
    private int getIntValue(String fieldName) {
        int value = 0;
        try {
            Field field = view.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            value = (Integer) field.get(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }


    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
