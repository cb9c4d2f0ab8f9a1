/*
 * Lists share targets as icon-and-label cells. Each Item carries its name, drawable and click
 * handler, and bindView applies all three to the inflated cell. The dialog that fills the list
 * decides what a tap does, so the adapter holds no share logic of its own.
 */
package com.tellebex.module_home.module.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_home.R;

import tellebex.common.simplify.adapter.BaseRecyclerAdapter;

public class ShareItemAdapter extends BaseRecyclerAdapter<ShareItemAdapter.Item> {

    public ShareItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.module_home_item_share_item, parent, false);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, Item data) {
        ViewHolder viewHolder = ViewHolder.getHolder(holder.itemView);
        viewHolder.setImageResource(R.id.icon, data.iconId);
        viewHolder.setText(R.id.name, data.name);
        viewHolder.setClickListener(data.onClickListener);
    }

    /**
     * Plain holder for one target. The same Item can be rebound, and it reapplies its listener
     * each time.
     */
    public static class Item {
        public String name;
        @DrawableRes
        public int iconId;
        public View.OnClickListener onClickListener;

        public Item(String name, @DrawableRes int iconId, View.OnClickListener onClickListener) {
            this.name = name;
            this.iconId = iconId;
            this.onClickListener = onClickListener;
        }
    }
}
