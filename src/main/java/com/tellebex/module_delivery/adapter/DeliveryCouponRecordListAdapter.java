/*
 * Record list adapter where position 0 is drawn as a header showing an amount and every later
 * position is a record row. getItemViewType decides the type by position alone. newView inflates
 * the layout for that type, and bindView fills either the header amount or the record fields.
 * addHeaderDeliveryRecordVO puts the header item at the front of the data.
 */
package com.tellebex.module_delivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_delivery.R;
import com.tellebex.module_delivery.bean.DeliveryRecordVO;

import tellebex.common.simplify.adapter.BaseRecyclerAdapter;
import tellebex.common.util_lib.java.MathUtil;

public class DeliveryCouponRecordListAdapter extends BaseRecyclerAdapter<DeliveryRecordVO> {
    public DeliveryCouponRecordListAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(
                viewType == 0 ? R.layout.module_delivery_item_record_header_item : R.layout.module_delivery_item_record_list_item,
                parent, false
        );
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, DeliveryRecordVO data) {
        ViewHolder viewHolder = ViewHolder.getHolder(holder.itemView);
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            // If MathUtil.parseDouble gives 0 or less, the header shows ¥0; otherwise it shows the
            // raw string, so "12.5" becomes ¥12.5.
            viewHolder.setText(R.id.amount, MathUtil.parseDouble(data.amount) <= 0
                    ? "¥0"
                    : ("¥" + data.amount));
        } else if (viewType == 1) {
            viewHolder.setText(R.id.amount, "¥" + data.amount);
            viewHolder.setText(R.id.expressNumber, "快递单号：" + data.expressNumber);
            viewHolder.setText(R.id.userName, "核销用户：" + data.userName);
            viewHolder.setText(R.id.cancelTime, "核销时间：" + data.cancelTime);
            // The divider is hidden only on the last row. With 4 items, positions 1 and 2 show it
            // and position 3 does not.
            viewHolder.setVisible(R.id.bottom_line, position < getItemCount() - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Because the type depends only on position, whatever item is first is drawn with the
        // header layout.
        if (position == 0) return 0;
        else return 1;
    }

    public void addHeaderDeliveryRecordVO(DeliveryRecordVO vo) {
        // Nothing is inserted when getItem(0) returns null or when vo is already that first item
        // by reference. Otherwise vo becomes position 0 and the earlier items shift down by one.
        if (getItem(0) == null || getItem(0) == vo) return;
        add(0, vo);
    }
}
