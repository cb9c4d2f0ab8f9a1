/*
 * Profit table view with a title row, six data rows and a total row, filled from a ProfitFormVo,
 * where rows 4 to 6 fold behind an expand bar. Every row reuses the child ids column1 to column4,
 * so each lookup finds the row first and the column inside it. The expand flag is the only state
 * and updateExpandRows alone changes it, keeping rows and arrow in step. hideExpandRow turns the
 * table into a fixed form with the toggle removed.
 */
package com.tellebex.module_person_info.module.new_profit.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.bean.ProfitFormVo;

import tellebex.common.util_lib.color.ColorUtil;

/**
 * 带展开功能的 分润表格
 */
public class ProfitFormStyle1 extends LinearLayout {

    /**
     * Rows 1 to 3 (own, direct and indirect share) get sColorRed and rows 4 to 6 (team shares) get
     * sColorYellow; each is parsed once per class.
     */
    private static int sColorRed = ColorUtil.parseColor("#80FEDEDE");
    private static int sColorYellow = ColorUtil.parseColor("#80FFF2DC");

    /**
     * True while rows 4 to 6 are shown; written only by updateExpandRows and read by the expand
     * bar's listener to flip it.
     */
    private boolean expand = false;

    public ProfitFormStyle1(Context context) {
        this(context, null);
    }

    public ProfitFormStyle1(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfitFormStyle1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated with attachToRoot true, so the layout's views become children of this view and
        // every later findViewById on this resolves them.
        LayoutInflater.from(context).inflate(R.layout.module_person_layout_profit_form_style1, this, true);

        // Headings go in the title row and zeros in the total row until setData overwrites the
        // total, label included.
        fillRowData(R.id.table_title, "", "订单预估", "广告预估", "新增粉丝");
        fillRowData(R.id.table_total, "总计", "0", "0", "0");

        findViewById(R.id.table_row1).setBackgroundColor(sColorRed);
        findViewById(R.id.table_row2).setBackgroundColor(sColorRed);
        findViewById(R.id.table_row3).setBackgroundColor(sColorRed);

        findViewById(R.id.table_row4).setBackgroundColor(sColorYellow);
        findViewById(R.id.table_row5).setBackgroundColor(sColorYellow);
        findViewById(R.id.table_row6).setBackgroundColor(sColorYellow);

        // Each tap passes the negation of the current flag, so taps alternate between expand and
        // collapse.
        findViewById(R.id.table_expand_layout).setOnClickListener(view -> updateExpandRows(!expand));

        // The total row's divider is shown, then rows 4 to 6 start collapsed with the arrow at 0
        // degrees.
        findViewById(R.id.table_total).findViewById(R.id.line).setVisibility(VISIBLE);
        updateExpandRows(false);
    }

    /**
     * 设置标题、菜单文字 和 点击菜单的事件
     */
    public void setTitleData(String title, String typeText, View.OnClickListener centerIconClick) {
        ViewHolder holder = ViewHolder.getHolder(this);
        holder.setText(R.id.form_title, title);
        holder.setText(R.id.form_menu, typeText);
        holder.setClickListener(R.id.form_menu, centerIconClick);
    }

    /**
     * 隐藏展开项 整个表格显示 3 行
     */
    public void hideExpandRow() {
        // Clears the tint of rows 1 to 3 and hides the expand bar, so rows 4 to 6 can no longer be
        // opened by tapping.
        findViewById(R.id.table_row1).setBackgroundColor(Color.TRANSPARENT);
        findViewById(R.id.table_row2).setBackgroundColor(Color.TRANSPARENT);
        findViewById(R.id.table_row3).setBackgroundColor(Color.TRANSPARENT);

        findViewById(R.id.table_expand_layout).setVisibility(GONE);
        // Dividers move from the total row to the title row and rows 1 to 3.
        findViewById(R.id.table_total).findViewById(R.id.line).setVisibility(GONE);
        findViewById(R.id.table_title).findViewById(R.id.line).setVisibility(VISIBLE);
        findViewById(R.id.table_row1).findViewById(R.id.line).setVisibility(VISIBLE);
        findViewById(R.id.table_row2).findViewById(R.id.line).setVisibility(VISIBLE);
        findViewById(R.id.table_row3).findViewById(R.id.line).setVisibility(VISIBLE);

        // Needed because expand may already be true; this hides rows 4 to 6 and resets the arrow.
        updateExpandRows(false);
    }

    private void updateExpandRows(boolean expand) {
        // Flag, row visibility and arrow change together; the arrow turns 180 degrees when open
        // and back to 0 when closed.
        this.expand = expand;
        findViewById(R.id.table_row4).setVisibility(expand ? VISIBLE : GONE);
        findViewById(R.id.table_row5).setVisibility(expand ? VISIBLE : GONE);
        findViewById(R.id.table_row6).setVisibility(expand ? VISIBLE : GONE);
        findViewById(R.id.arrow).setRotation(expand ? 180 : 0);
    }

    /**
     * 根据 viewId 给对应的行设置数据
     */
    public void fillRowData(int viewId, String col1, String col2, String col3, String col4) {
        // Any row id in the layout works, including title and total; the row is found first so the
        // shared column ids resolve inside it.
        ViewHolder holder = ViewHolder.getHolder(findViewById(viewId));
        holder.setText(R.id.column1, col1);
        holder.setText(R.id.column2, col2);
        holder.setText(R.id.column3, col3);
        holder.setText(R.id.column4, col4);
    }

    /**
     * Fills all six data rows and the total, hidden rows 4 to 6 included, so expanding later shows
     * current figures without another call; the expand state is left unchanged. A null vo throws
     * NullPointerException at the first field read.
     */
    public void setData(ProfitFormVo vo) {
        ViewHolder holder1 = ViewHolder.getHolder(findViewById(R.id.table_row1));
        holder1.setText(R.id.column1, "本人分佣");
        holder1.setText(R.id.column2, vo.myOrderEstimate);
        holder1.setText(R.id.column3, vo.myAdvEstimate);
        // Row 1 has no figure under the new fans heading, so it always shows a dash.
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
        // Replaces the placeholder label written by the constructor.
        holderTotal.setText(R.id.column1, "合计");
        holderTotal.setText(R.id.column2, vo.totalOrderEstimate);
        holderTotal.setText(R.id.column3, vo.totalAdvEstimate);
        holderTotal.setText(R.id.column4, vo.totalSum);
    }
}
