/*
 * Adds spacing around each grid cell of a RecyclerView. Each item gets half of each spacing on
 * every side, so two neighbours together make one full gap. When containEdge is false, the
 * half-gaps that face the outer border of the grid are removed.
 */
package com.tellebex.common_module.ui.recyclerView;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private boolean containEdge;

    private int rowSpacing;

    private int columnSpacing;

    public GridSpacingItemDecoration(int rowSpacing, int columnSpacing, boolean containEdge) {
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
        this.containEdge = containEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = rowSpacing / 2;
        outRect.right = rowSpacing / 2;
        outRect.top = columnSpacing / 2;
        outRect.bottom = columnSpacing / 2;
        // Edge trimming needs a GridLayoutManager, and any other layout manager makes this cast
        // fail. Example with 3 spans and 7 items: position 6 is in row 2, which is the last row
        // since (7-1)/3 = 2, and in column 0, so its bottom and left offsets are zeroed.
        if (!containEdge) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            int spanCount = layoutManager.getSpanCount();
            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;
            boolean isFirstRow = position / spanCount == 0;
            boolean isLastRow = position / spanCount == (layoutManager.getItemCount() - 1) / spanCount;
            boolean isFirstColumn = column == 0;
            boolean isLastColumn = (position + 1) % spanCount == 0;
            if (isFirstRow) {
                outRect.top = 0;
            }
            if (isLastRow) {
                outRect.bottom = 0;
            }
            if (isFirstColumn) {
                outRect.left = 0;
            }
            if (isLastColumn) {
                outRect.right = 0;
            }
        }
    }
}
