/*
 * A LinearLayout tab item, inflated from a layout with a title text and a bottom line, whose look
 * switches with its selected state. The title and the line colour take effect at once. The other
 * setters only store sizes, colours and the line flag, which take effect on the next setSelected
 * call.
 */
package com.tellebex.common_module.ui.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tellebex.common_module.R;

import tellebex.common.util_lib.view.Res;

public class TabLayoutTabItem extends LinearLayout {

    /**
     * These sizes are passed to TextView.setTextSize(float), so they are in sp. They are 15 when
     * selected and 14 otherwise until changed.
     */
    private int selectedTextSize = 15;
    private int unSelectedTextSize = 14;

    /**
     * Both colours start at 0. setSelected recolours the title only when both are non-zero, so a
     * fully transparent colour (0) cannot be used here.
     */
    private int selectedTextColor;
    private int unSelectedTextColor;

    private boolean showBottomLine = false;

    public TabLayoutTabItem(Context context) {
        this(context, null);
    }

    public TabLayoutTabItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayoutTabItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lb_cm_layout_tablayout_tab_item, this, true);
    }

    /**
     * The title view is looked up on every call rather than stored.
     */
    public TabLayoutTabItem setTitle(String title) {
        TextView textView = findViewById(R.id.tab_title_text);
        textView.setText(title);
        return this;
    }

    /**
     * 为 item 设置两种不同状态的字体颜色
     *
     * @param selectedTextColor   选中时的颜色
     * @param unSelectedTextColor 没选中时的颜色
     */
    public TabLayoutTabItem setSelectTextColor(int selectedTextColor, int unSelectedTextColor) {
        this.unSelectedTextColor = unSelectedTextColor;
        this.selectedTextColor = selectedTextColor;
        // 底部线颜色与选中时的文字颜色保持一致
        setBottomLineColor(selectedTextColor);
        return this;
    }

    /**
     * 将 item 文字的颜色设为默认颜色
     */
    public TabLayoutTabItem setTextColorStandardMode() {
        // Both colours come from resources, and the bottom line takes the selected one through
        // setSelectTextColor.
        setSelectTextColor(Res.color(R.color.lb_cm_main),
                Res.color(R.color.lb_cm_dark_gray_font));
        return this;
    }

    /**
     * 设置底部线的颜色
     */
    public TabLayoutTabItem setBottomLineColor(int bottomLineColor) {
        findViewById(R.id.bottom_line).setBackgroundColor(bottomLineColor);
        return this;
    }

    /**
     * 设置字体大小
     */
    public TabLayoutTabItem setSelectedTextSize(int selectedTextSize, int unSelectedTextSize) {
        this.selectedTextSize = selectedTextSize;
        this.unSelectedTextSize = unSelectedTextSize;
        return this;
    }

    public TabLayoutTabItem setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
        return this;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        TextView titleTextView = findViewById(R.id.tab_title_text);
        titleTextView.setTextSize((selected ? selectedTextSize : unSelectedTextSize));
        if (0 != selectedTextColor && 0 != unSelectedTextColor) {
            titleTextView.setTextColor(selected ? selectedTextColor : unSelectedTextColor);
        }
        // When showBottomLine is false, the line's visibility is never touched and stays as
        // inflated.
        if (showBottomLine) {
            findViewById(R.id.bottom_line).setVisibility(selected ? VISIBLE : GONE);
        }
    }
}
