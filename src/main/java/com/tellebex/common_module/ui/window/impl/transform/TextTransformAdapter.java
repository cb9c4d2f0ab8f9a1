/*
 * Backs a list of centred text rows. setCollection copies the items, and getView makes or reuses
 * one TextView per row. Each row is labelled through textOf and coloured by comparing its position
 * with selectedPos. Its click passes the same label to the listener. Both setters call
 * notifyDataSetChanged, so the list redraws.
 */
package com.tellebex.common_module.ui.window.impl.transform;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tellebex.common_module.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A text row per item, labelled by the transform (String.valueOf without one); the selected
 * row is drawn in the main colour. A tap reports position, item and label.
 */
public class TextTransformAdapter<T> extends BaseAdapter {
    private final Context context;
    private final TextTransform<T> transform;
    /**
     * A private copy, so later changes to the caller's list don't show until setCollection is
     * called again.
     */
    private final List<T> list = new ArrayList<>();
    /**
     * Typed on Object, so it accepts a listener for any item type. The row lambda reads this field
     * at click time, so setting it after binding still takes effect.
     */
    private ItemClickListener<Object, String> itemClickListener;
    /**
     * -1 marks no selection: no row position equals it, so every row uses the grey colour.
     */
    private int selectedPos = -1;

    public TextTransformAdapter(Context context, TextTransform<T> transform) {
        this.context = context;
        this.transform = transform;
    }

    public void setItemClickListener(ItemClickListener<Object, String> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
        notifyDataSetChanged();
    }

    public void setCollection(List<T> collection) {
        list.clear();
        // A null collection leaves the list empty.
        if (collection != null) list.addAll(collection);
        notifyDataSetChanged();
    }

    private String textOf(T data) {
        // With no transform, item 42 gives "42" and a null item gives "null".
        return transform == null ? String.valueOf(data) : transform.transform(data);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView can only be a TextView made below, since this adapter creates no other view.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            // 14dp of padding on each side, which is 42px at density 3.0.
            int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(15);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        final T data = getItem(position);
        // The label is computed once and shared by the display and the click, so the two always
        // match.
        final String text = textOf(data);
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(context, position == selectedPos ? R.color.lb_cm_main : R.color.lb_cm_dark_gray_font));
        // A fresh listener on each bind replaces the recycled view's old one, so a click reports
        // this row's position and item.
        textView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(position, data, text);
        });
        return textView;
    }
}
