/*
 * Renders withdrawal records as RecyclerView rows: the base adapter calls newView to inflate the
 * item layout and bindView to fill it from one WithdrawRecordVo.
 */
package com.tellebex.module_person_info.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.bean.WithdrawRecordVo;

import tellebex.common.simplify.adapter.BaseRecyclerAdapter;
import tellebex.common.util_lib.color.ColorUtil;
import tellebex.common.util_lib.java.TextUtil;

public class WithdrawRecordRecyclerAdapter extends BaseRecyclerAdapter<WithdrawRecordVo> {
    public WithdrawRecordRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the item layout's params apply.
        return LayoutInflater.from(context)
                .inflate(R.layout.module_person_item_withdraw_record_item, parent, false);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, WithdrawRecordVo model) {
        ViewHolder viewHolder = ViewHolder.getHolder(holder.itemView);

        viewHolder.setText(R.id.title, model.amountStr);
        viewHolder.setText(R.id.time, model.gmtModified);
        viewHolder.setText(R.id.status, model.status);
        viewHolder.setText(R.id.reason, "失败原因：" + model.reason);
        // The prefixed reason row is hidden whenever the reason is empty, so only records that
        // carry a reason show it.
        viewHolder.setVisible(R.id.reason, !TextUtil.isEmpty(model.reason));
        // The record's color string tints the status text, with #666666 passed as the fallback
        // color.
        viewHolder.setTextColor(R.id.status, ColorUtil.parseColor(model.color, Color.parseColor("#666666")));
    }
}
