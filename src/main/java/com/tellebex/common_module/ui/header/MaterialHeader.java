/*
 * Pull-to-refresh header made of a plain ProgressBar, centred in a FrameLayout with vertical
 * padding; the colour setter tints the spinner.
 */
package com.tellebex.common_module.ui.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Refresh header: a spinning circle, centred, in the first of the scheme colours.
 */
public class MaterialHeader extends FrameLayout implements RefreshHeader {
    private final ProgressBar progressBar;

    public MaterialHeader(Context context) {
        super(context);
        progressBar = new ProgressBar(context);
        // 10dp converted to pixels: at density 3.0 this gives 30px above and below the spinner.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public MaterialHeader setColorSchemeColors(int... colors) {
        // Only the first colour is used, and an empty array leaves the default tint. Returns this
        // for chaining.
        if (colors.length > 0) progressBar.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        return this;
    }
}
