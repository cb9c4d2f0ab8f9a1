/*
 * Binds monthly profit records into rows, each holding a ProfitFormStyle2. Each form gets a title
 * built from the record's date and then the record's form data.
 */
package com.tellebex.module_person_info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.bean.ProfitMonthVo;
import com.tellebex.module_person_info.module.new_profit.ui.ProfitFormStyle2;

import tellebex.common.simplify.adapter.BaseRecyclerAdapter;
import tellebex.common.util_lib.date.DateUtil;

public class ProfitMonthReportAdapter extends BaseRecyclerAdapter<ProfitMonthVo> {

    public ProfitMonthReportAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected View newView(Context mContext, ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.module_person_item_profit_day_report, parent, false);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, ProfitMonthVo profitMonthVo) {
        ProfitFormStyle2 form = holder.itemView.findViewById(R.id.profit_form);

        // The title is DateUtil.parseDate applied to the record's date with a pattern of year and
        // month digits followed by a literal "月报" suffix.
        form.setTitleData(DateUtil.parseDate(profitMonthVo.date, "yyyy年MM月 月报"), 0, null);

        // The whole per-month form object is handed to the view, which does its own layout of the
        // data.
        form.setData(profitMonthVo.formVo);
    }
}
