/*
 * Image view that turns a short, nearly still touch into a tap and reports which hot area contains
 * it. dispatchTouchEvent records where and when the finger went down, and on release calls onTapUp
 * if the touch was short and still enough. onTapUp converts the point to fractions of the view's
 * width and height and hands the first matching HotArea to the listener. Taps are ignored until
 * both the areas and the listener are set.
 */
package com.tellebex.module_home.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.tellebex.common_module.log.PLog;
import com.tellebex.module_home.ui.bean.HotArea;

import java.util.List;

public class HotImageView extends AppCompatImageView {

    private HotAreaClickListener hotAreaClickListener;
    private List<HotArea> hotAreas;
    private float downX;
    private float downY;
    private long downTimestamp;

    public HotImageView(Context context) {
        super(context);
    }

    public HotImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HotImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                downTimestamp = System.currentTimeMillis();
                break;
            }
            case MotionEvent.ACTION_UP: {
                float moveX = Math.abs(downX - event.getX());
                float moveY = Math.abs(downY - event.getY());
                // Movement is the sum of the x and y distances: moving 12 px and 10 px (22) within
                // 250 ms counts as a tap, while 20 px and 15 px (35) does not.
                if (((moveX + moveY) < 30) && (System.currentTimeMillis() - downTimestamp < 300)) {
                    // Tap is detected.
                    onTapUp(event);
                }
            }
            break;
        }
        // The event always goes on to the superclass, so tap detection never consumes it or blocks
        // normal touch handling.
        return super.dispatchTouchEvent(event);
    }

    void onTapUp(MotionEvent event) {
        // Coordinates become fractions of the view size, for example x = 540 on a 1080 px wide
        // view gives pX = 0.5, matching how HotArea bounds are compared.
        float pX = event.getX() / getWidth();
        float pY = event.getY() / getHeight();
        PLog.d("HotImageView", "onTapUp:pX=" + pX + ";pY=" + pY);
        if (hotAreas != null && hotAreaClickListener != null) {
            HotArea tarageArea = null;
            // When areas overlap, the first one in list order wins.
            for (HotArea hotArea : hotAreas) {
                if (hotArea.containsArea(pX, pY)) {
                    tarageArea = hotArea;
                    break;
                }
            }
            if (tarageArea != null) {
                hotAreaClickListener.onHotAreaClick(tarageArea);
            }
        }
    }

    public void setHotAreas(List<HotArea> hotAreas) {
        this.hotAreas = hotAreas;
    }

    public void setHotAreaClickListener(HotAreaClickListener hotAreaClickListener) {
        this.hotAreaClickListener = hotAreaClickListener;
    }

    public interface HotAreaClickListener {
        void onHotAreaClick(HotArea hotArea);
    }
}
