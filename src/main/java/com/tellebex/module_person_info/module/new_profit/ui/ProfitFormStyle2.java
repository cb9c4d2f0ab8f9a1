/*
 * Profit table view with the same title row, six data rows and total row as ProfitFormStyle1 but
 * without expand state: this class never hides a row, and the title area carries a clickable icon
 * instead of a text menu. The constructor tints and labels the rows, and setData later overwrites
 * every data cell and the total.
 */
package com.tellebex.module_person_info.module.new_profit.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.bean.ProfitFormVo;

import tellebex.common.util_lib.color.ColorUtil;

/**
 * 全展开不可隐藏的 通用分润表格
 */
public class ProfitFormStyle2 extends LinearLayout {

    /**
     * Rows 1 to 3 get sColorRed and rows 4 to 6 get sColorYellow; each is parsed once per class.
     */
    private static int sColorRed = ColorUtil.parseColor("#80FEDEDE");
    private static int sColorYellow = ColorUtil.parseColor("#80FFF2DC");

    public ProfitFormStyle2(Context context) {
        this(context, null);
    }

    public ProfitFormStyle2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfitFormStyle2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot is true, so the inflated rows become children of this view and are
        // reachable through findViewById.
        LayoutInflater.from(context).inflate(R.layout.module_person_layout_profit_form_style2, this, true);

        findViewById(R.id.table_row1).setBackgroundColor(sColorRed);
        findViewById(R.id.table_row2).setBackgroundColor(sColorRed);
        findViewById(R.id.table_row3).setBackgroundColor(sColorRed);

        findViewById(R.id.table_row4).setBackgroundColor(sColorYellow);
        findViewById(R.id.table_row5).setBackgroundColor(sColorYellow);
        findViewById(R.id.table_row6).setBackgroundColor(sColorYellow);

        // Headings go in the title row and zeros in the total row until setData replaces them,
        // label included.
        fillRowData(R.id.table_title, "", "订单预估", "广告预估", "新增粉丝");
        fillRowData(R.id.table_total, "总计", "0", "0", "0");
    }

    /**
     * 格式为 xxx(icon)
     * 设置标题数据 和 点击 icon 的事件
     */
    public void setTitleData(String title, @DrawableRes int typeIcon, View.OnClickListener onClick) {
        // form_title and form_type_icon are looked up across the whole view, and the listener is
        // attached to the icon only, not to the title text.
        ViewHolder holder = ViewHolder.getHolder(this);
        holder.setText(R.id.form_title, title);
        holder.setImageResource(R.id.form_type_icon, typeIcon);
        holder.setClickListener(R.id.form_type_icon, onClick);
    }

    /**
     * 根据 viewId 给对应的行设置数据
     */
    public void fillRowData(int viewId, String col1, String col2, String col3, String col4) {
        // Every row reuses the ids column1 to column4, so the row is located by viewId first; any
        // row id works, including title and total.
        ViewHolder holder = ViewHolder.getHolder(findViewById(viewId));
        holder.setText(R.id.column1, col1);
        holder.setText(R.id.column2, col2);
        holder.setText(R.id.column3, col3);
        holder.setText(R.id.column4, col4);
    }

    /**
     * Writes every data cell and the total row; a null vo throws NullPointerException at the first
     * field read.
     */
    public void setData(ProfitFormVo vo) {
        ViewHolder holder1 = ViewHolder.getHolder(findViewById(R.id.table_row1));
        holder1.setText(R.id.column1, "本人分佣");
        holder1.setText(R.id.column2, vo.myOrderEstimate);
        holder1.setText(R.id.column3, vo.myAdvEstimate);
        // Row 1 shows only a dash under the new fans heading.
        holder1.setText(R.id.column4, "-");

        ViewHolder holder2 = ViewHolder.getHolder(findViewById(R.id.table_row2));
        holder2.setText(R.id.column1, "直接分佣");
        holder2.setText(R.id.column2, vo.myDirectOrderEstimate);
        holder2.setText(R.id.column3, vo.myDirectAdvEstimate);
        holder2.setText(R.id.column4, vo.myDirectSum);

        ViewHolder holder3 = ViewHolder.getHolder(findViewById(R.id.table_row3));
        holder3.setText(R.id.column1, "间接分佣");
        holder3.setText(R.id.column2, vo.myIndirectOrderEstimate);
        holder3.setText(R.id.column3, vo.myIndirectAdvEstimate);
        holder3.setText(R.id.column4, vo.myIndirectSum);

        ViewHolder holder4 = ViewHolder.getHolder(findViewById(R.id.table_row4));
        holder4.setText(R.id.column1, "团队分佣");
        holder4.setText(R.id.column2, vo.teamOrderEstimate);
        holder4.setText(R.id.column3, vo.teamAdvEstimate);
        holder4.setText(R.id.column4, vo.teamSum);

        ViewHolder holder5 = ViewHolder.getHolder(findViewById(R.id.table_row5));
        holder5.setText(R.id.column1, "直团分佣");
        holder5.setText(R.id.column2, vo.teamDirectOrderEstimate);
        holder5.setText(R.id.column3, vo.teamDirectAdvEstimate);
        holder5.setText(R.id.column4, vo.teamDirectSum);

        ViewHolder holder6 = ViewHolder.getHolder(findViewById(R.id.table_row6));
        holder6.setText(R.id.column1, "间团分佣");
        holder6.setText(R.id.column2, vo.teamIndirectOrderEstimate);
        holder6.setText(R.id.column3, vo.teamIndirectAdvEstimate);
        holder6.setText(R.id.column4, vo.teamIndirectSum);

        ViewHolder holderTotal = ViewHolder.getHolder(findViewById(R.id.table_total));
        // Replaces the placeholder label set in the constructor.
        holderTotal.setText(R.id.column1, "合计");
        holderTotal.setText(R.id.column2, vo.totalOrderEstimate);
        holderTotal.setText(R.id.column3, vo.totalAdvEstimate);
        holderTotal.setText(R.id.column4, vo.totalSum);
    }
}
