/*
 * Editable list of SKU rows, each showing a name plus stock and price fields. Edits write straight
 * back into the bound SkuDto. A negative value means unset: it is shown as an empty field, and
 * unparseable input is stored as -1. Watchers are tracked per field view in watcherMap, so each
 * rebind removes the old watcher before setting new text. getItemCount notifies a listener of
 * count changes. isExist checks for duplicate names, and getParamsData returns the rows.
 */
package com.tellebex.module_sale.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_sale.R;
import com.tellebex.module_sale.bean.SkuDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import tellebex.common.simplify.adapter.BaseRecyclerAdapter;
import tellebex.common.util_lib.java.CollectionUtils;
import tellebex.common.util_lib.java.MathUtil;

public class SkuInsertAdapter extends BaseRecyclerAdapter<SkuDto> {
    private int itemCountRecord = -1;
    private ItemCountChangeListener itemCountChangeListener;
    /**
     * Keyed by the EditText's hashCode, which holds one current watcher per field view.
     */
    private SparseArray<TextWatcher> watcherMap = new SparseArray<>();

    public SkuInsertAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, ViewGroup parent, int type) {
        return LayoutInflater.from(context).inflate(R.layout.module_sale_item_sku_item, parent, false);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, SkuDto skuDto) {
        ViewHolder viewHolder = ViewHolder.getHolder(holder.itemView);
        viewHolder.setText(R.id.sku_name, skuDto.skuValue);
        detachTextChangedListener(viewHolder.get(R.id.sku_number));
        detachTextChangedListener(viewHolder.get(R.id.sku_price));
        // stockNum -1 shows an empty field, while 0 shows "0". Price follows the same rule.
        viewHolder.setText(R.id.sku_number, skuDto.stockNum >= 0 ? String.valueOf(skuDto.stockNum) : "");
        viewHolder.setText(R.id.sku_price, skuDto.price >= 0 ? String.valueOf(skuDto.price) : "");
        // The position is read at click time, so the right row is removed even after earlier rows
        // were deleted.
        viewHolder.setClickListener(R.id.sku_close, v -> remove(holder.getAdapterPosition()));

        bindTextChangedListener(viewHolder.get(R.id.sku_price), new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty or unparseable text stores -1, which the display rule above turns back
                // into an empty field. "12.5" stores 12.5.
                skuDto.price = MathUtil.parseFloat(s.toString(), -1);
            }
        });

        bindTextChangedListener(viewHolder.get(R.id.sku_number), new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Falls back to -1 when the text does not parse as an integer, matching the
                // empty-field rule.
                skuDto.stockNum = MathUtil.parseInteger(s.toString(), -1);
            }
        });
    }

    private void detachTextChangedListener(EditText editText) {
        // Without this step a recycled row would keep writing into the SkuDto it was bound to
        // before, starting with the text set for its new one.
        TextWatcher old = watcherMap.get(editText.hashCode());
        if (old != null) {
            editText.removeTextChangedListener(old);
            watcherMap.remove(editText.hashCode());
        }
    }

    private void bindTextChangedListener(EditText editText, TextWatcher watcher) {
        watcherMap.put(editText.hashCode(), watcher);
        // Registers the same watcher that was just stored, so a later detach can find and remove
        // it.
        editText.addTextChangedListener(watcherMap.get(editText.hashCode()));
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Fires once per change in row count, not on every layout call.
        if (itemCountRecord != count) {
            itemCountRecord = count;
            if (itemCountChangeListener != null)
                itemCountChangeListener.onChange(itemCountRecord);
        }
        return count;
    }

    public boolean isExist(String skuValue) {
        // Returns true for null or empty, so a blank name is reported as already present.
        if (TextUtils.isEmpty(skuValue)) return true;
        List<SkuDto> list = new ArrayList<>(getList());
        for (SkuDto skuDto : list) {
            // The match is exact and case-sensitive on skuValue.
            if (skuValue.equals(skuDto.skuValue)) {
                return true;
            }
        }
        return false;
    }

    public List<SkuDto> getParamsData() {
        // The list is new, but the SkuDto objects are shared, so later typing in the fields still
        // changes the returned items.
        return new ArrayList<>(getList());
    }

    public void setItemCountChangeListener(ItemCountChangeListener itemCountChangeListener) {
        this.itemCountChangeListener = itemCountChangeListener;
    }

    @Override
    public void setCollection(Collection<SkuDto> collection) {
        super.setCollection(collection);
        // Watchers are dropped only when the list becomes empty. Otherwise reused views replace
        // them in bindView.
        if (CollectionUtils.isEmpty(collection)) {
            watcherMap.clear();
        }
    }

    @Override
    public void clear() {
        super.clear();
        // Drops every watcher reference together with the rows.
        watcherMap.clear();
    }
}
