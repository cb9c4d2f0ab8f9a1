/* A stand-in for SmartRefreshLayout 1.x's BallPulseFooter (not served here): a footer drawing three dots in its colour. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class BallPulseFooter extends View implements RefreshFooter {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BallPulseFooter(Context context) {
        super(context);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
    }

    public BallPulseFooter setAnimatingColor(int color) {
        paint.setColor(color);
        invalidate();
        return this;
    }

    /**
     * Draws three still dots; the library's BallPulseFooter animates them pulsing while loading.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 8f;
        for (int i = -1; i <= 1; i++) {
            canvas.drawCircle(getWidth() / 2f + i * radius * 3, getHeight() / 2f, radius, paint);
        }
    }
}
