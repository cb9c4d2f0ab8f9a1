/*
 * Draws a view into a new Bitmap, choosing the method by the view's type. For ScrollView and
 * NestedScrollView the bitmap is as tall as the summed heights of the children, so content beyond
 * the visible area fits in it. Any other view is drawn at its current size. The scroll variants
 * return null for a null view or when the content height is zero.
 */
package com.tellebex.module_home.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public class ScreenShotUtils {

    /**
     * 获取控件截图
     *
     * @param view 控件
     */
    public static Bitmap getScreenShot(View view) {
        Bitmap bitmap;
        // Each scroll type needs its own overload because NestedScrollView is not a subclass of
        // ScrollView.
        if (view instanceof NestedScrollView) {
            bitmap = getScrollScreenShot(((NestedScrollView) view));
        } else if (view instanceof ScrollView) {
            bitmap = getScrollScreenShot(((ScrollView) view));
        } else {
            bitmap = getViewScreenShot(view);
        }
        return bitmap;
    }

    /**
     * ScrollView截屏
     */
    private static Bitmap getScrollScreenShot(ScrollView scrollView) {
        if (scrollView != null) {
            int h = 0;
            Bitmap bitmap;
            // Uses the children's heights rather than the view's own, so a 3000 px tall child
            // inside an 1800 px tall ScrollView gives a 3000 px tall bitmap.
            for (int i = 0; i < scrollView.getChildCount(); i++) {
                h += scrollView.getChildAt(i).getHeight();
            }
            if (h > 0) {
                // RGB_565 uses two bytes per pixel, half of ARGB_8888, but it has no alpha
                // channel, so transparency is lost.
                bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                scrollView.draw(canvas);
                return bitmap;
            }
        }

        return null;
    }

    /**
     * NestedScrollView 截屏
     */
    private static Bitmap getScrollScreenShot(NestedScrollView nestedScrollView) {
        if (nestedScrollView != null) {
            int h = 0;
            Bitmap bitmap;
            for (int i = 0; i < nestedScrollView.getChildCount(); i++) {
                h += nestedScrollView.getChildAt(i).getHeight();
            }
            if (h > 0) {
                bitmap = Bitmap.createBitmap(nestedScrollView.getWidth(), h, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                nestedScrollView.draw(canvas);
                return bitmap;
            }
        }

        return null;
    }

    /**
     * 控件截屏
     */
    private static Bitmap getViewScreenShot(View view) {
        // The bitmap size is read before the layout call below, so it uses the view's current
        // width and height; a view with zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Lays the view out at its measured size before drawing, so a view that has been measured
        // but not placed still draws its content.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(canvas);
        return bitmap;
    }

}
