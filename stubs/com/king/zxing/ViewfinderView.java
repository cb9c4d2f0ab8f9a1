/* A stand-in for ZXingLite 1.x's ViewfinderView (not served here): the scan frame drawn over the preview. */
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean frameVisible = true;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.GREEN);
    }

    public void setShowResultPoint(boolean show) {
        // There are no camera frames, so no result points to mark.
    }

    public void setFrameVisible(boolean visible) {
        frameVisible = visible;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frameVisible) {
            // Draws only a green square outline, e.g. 250 px in a 400×600 view, unlike the
            // library's styled scan frame.
            float side = Math.min(getWidth(), getHeight()) * 0.625f;
            float left = (getWidth() - side) / 2;
            float top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, paint);
        }
    }
}
