/*
 * Every scroll step rescales the visible cards by their distance from the centre, and each time
 * scrolling settles, the snapped card's adapter position is saved as currentPage. Detaching
 * removes the listener and snap helper; one instance serves one RecyclerView at a time.
 */
package com.tellebex.module_person_info.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Card gallery for a horizontal RecyclerView: snaps one card to the centre, scales the side cards
 * down by their distance from the centre and tracks the adapter position of the centred card.
 */
public class ScalableCardHelper {
    private static final float SIDE_SCALE = 0.85F;

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private RecyclerView recyclerView;
    private int currentPage = 0;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                View snapView = snapHelper.findSnapView(rv.getLayoutManager());
                if (snapView != null) {
                    // currentPage changes only when scrolling goes idle with a snapped view, so
                    // during a fling it still holds the previous page.
                    currentPage = rv.getChildAdapterPosition(snapView);
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            scaleCards();
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(scrollListener);
        // Posted because before the first layout the width is 0 and scaleCards would do nothing.
        recyclerView.post(this::scaleCards);
    }

    public void detachFromRecyclerView() {
        if (recyclerView == null) {
            return;
        }
        recyclerView.removeOnScrollListener(scrollListener);
        snapHelper.attachToRecyclerView(null);
        recyclerView = null;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    private void scaleCards() {
        if (recyclerView == null || recyclerView.getWidth() == 0) {
            return;
        }
        float center = recyclerView.getWidth() / 2F;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float offset = Math.abs(child.getLeft() + child.getWidth() / 2F - center);
            // Example: list width 1000, card width 600. A card at left 200 is centred, scale 1; at
            // left 500 its offset is 300, fraction 0.5, scale 0.925; at left 800 or beyond the
            // fraction caps at 1, scale SIDE_SCALE. Math.max keeps a zero-width child from
            // dividing by zero.
            float fraction = Math.min(1F, offset / Math.max(1, child.getWidth()));
            float scale = 1F - (1F - SIDE_SCALE) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
