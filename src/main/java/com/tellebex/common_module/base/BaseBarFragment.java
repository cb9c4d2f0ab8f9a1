/*
 * Fragment base that puts the content BaseFragment builds under an action bar from
 * getActionBarLayoutId. The bar and its vertical LinearLayout are built once and kept across view
 * recreations; setTitle writes into the bar's title view.
 */
package com.tellebex.common_module.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;

import com.tellebex.common_module.R;

/**
 * A BaseFragment with an action bar (getActionBarLayoutId) above its content.
 */
public abstract class BaseBarFragment extends BaseFragment {
    /**
     * Kept for the fragment's life, so the bar is inflated only on the first onCreateView.
     */
    private LinearLayout barLayout;

    @LayoutRes
    protected abstract int getActionBarLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = super.onCreateView(inflater, container, savedInstanceState);
        if (barLayout == null) {
            barLayout = new LinearLayout(inflater.getContext());
            barLayout.setOrientation(LinearLayout.VERTICAL);
            inflater.inflate(getActionBarLayoutId(), barLayout, true);
        }
        // BaseFragment detaches its cached content when the view is destroyed; it comes back under the bar.
        if (content.getParent() == null) {
            // A height of 0 with weight 1 makes the content fill whatever the bar leaves.
            barLayout.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        return barLayout;
    }

    public void setTitle(CharSequence title) {
        bindText(R.id.action_title, title);
    }
}
