/*
 * Binds bill records into recycler rows. newView inflates the row layout, and bindView fills in
 * the trade reason, the time, an optional remark, a signed and coloured amount, and a divider. The
 * divider depends on getItemCount, so it is correct only for the list as it stands when the row is
 * bound.
 */
package com.tellebex.module_person_info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.bean.BillBean;

import tellebex.common.simplify.adapter.BaseRecyclerAdapter;
import tellebex.common.util_lib.java.MathUtil;
import tellebex.common.util_lib.java.TextUtil;
import tellebex.common.util_lib.view.Res;

public class BillListRecyclerAdapter extends BaseRecyclerAdapter<BillBean> {
    public BillListRecyclerAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected View newView(Context mContext, ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.module_person_item_bill_item, parent, false);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, BillBean billBean) {
        ViewHolder mHolder = ViewHolder.getHolder(holder.itemView);
        mHolder.setText(R.id.tradeReason, billBean.tradeReason);
        mHolder.setText(R.id.tradeTime, billBean.tradeTime);
        // The remark row is hidden when the text is empty, but the text is still set so a recycled
        // view never shows a stale remark.
        mHolder.setVisible(R.id.remark, !TextUtil.isEmpty(billBean.remark));
        mHolder.setText(R.id.remark, billBean.remark);

        // The string amount is parsed to a double. Its own sign is kept, and only non-negative
        // values get a "+": "12.5" shows "+12.5" in the main colour, and "-3" shows "-3.0" in
        // black, because Java prints doubles with a decimal part.
        double amount = MathUtil.parseDouble(billBean.amount);
        mHolder.setText(R.id.amount, (amount < 0 ? "" : "+") + amount);
        mHolder.setTextColor(R.id.amount, Res.color(amount < 0 ? R.color.lb_cm_black : R.color.lb_cm_main));

        // The divider shows on every row except the last: with 5 items, positions 0 to 3 show it
        // and position 4 hides it.
        mHolder.setVisible(R.id.line, position < getItemCount() - 1);

    }
}
