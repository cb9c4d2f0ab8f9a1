/*
 * Supplies a fixed top padding row for the multi-type list under view type 100. Nothing is bound,
 * so the layout alone decides what it looks like.
 */
package com.tellebex.module_home.adapter.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tellebex.module_home.R;

import tellebex.common.simplify.adapter.multi.BaseMultiAdapter;
import tellebex.common.simplify.adapter.multi.IAdapterHelper;

/**
 * 首页顶部圆角的木子
 *
 */
public class TopRoundPaddingAdapterHelper implements IAdapterHelper<Integer> {
    @Override
    public View newView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.module_home_item_index_top_padding_item, parent, false);
    }

    @Override
    public Integer changeObject(Object item) {
        // The Integer item is only a marker; bindView ignores it.
        return (Integer) item;
    }

    @Override
    public void bindMultiAdapter(BaseMultiAdapter adapter) { }

    /**
     * Empty because the inflated layout needs no data.
     */
    @Override
    public void bindView(@NonNull View view, int position, Integer integer) { }

    @Override
    public int viewType() {
        // This value must differ from the other helpers' view types so the multi adapter can tell
        // the rows apart.
        return 100;
    }
}
