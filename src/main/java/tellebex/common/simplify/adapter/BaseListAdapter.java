/*
 * Base adapter for ListView-style widgets, keeping its items in a private ArrayList. Every insert
 * passes through checkData, and items for which it returns null are dropped. Each mutation calls
 * notifyDataSetChanged. getView creates a row with newView unless it can reuse convertView, then
 * attaches or clears the row click listener and passes the item to bindView or bindNullDataView.
 * Subclasses supply row creation and binding.
 */
package tellebex.common.simplify.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import tellebex.common.simplify.utils.Utils;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    private ItemClickListener<T> itemClickListener;
    private Context mContext;
    private List<T> mList;

    public ItemClickListener<T> getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Notifying makes visible rows rebind, so they pick up or drop the click listener.
     */
    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
        notifyDataSetChanged();
    }

    public BaseListAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Returns the live list. Changing it directly does not notify the view.
     */
    public List<T> getList() {
        return mList;
    }

    public void setCollection(final Collection<T> collection) {
        mList.clear();
        addCollection(collection);
    }

    public void addCollection(final Collection<T> collection) {
        addCollection(Integer.MAX_VALUE, collection);
    }

    public void add(final T t) {
        addCollection(Utils.singleList(t));
    }

    public void add(final int position, final T t) {
        addCollection(position, Utils.singleList(t));
    }

    /**
     * A negative position becomes 0, and any position at or past the end appends. For example,
     * with 3 items, position 5 appends and position -2 inserts at the front. checkCollection
     * returns null for null input, which goes through Utils.noNull before addAll.
     */
    public void addCollection(final int position, final Collection<T> collection) {
        final Collection<T> list = checkCollection(collection);
        int startP = Math.max(0, position);
        if (startP >= mList.size()) {
            mList.addAll(Utils.noNull(list));
        } else {
            mList.addAll(startP, Utils.noNull(list));
        }
        notifyDataSetChanged();
    }

    private Collection<T> checkCollection(@Nullable Collection<T> collection) {
        if (collection != null) {
            final Collection<T> list = new ArrayList<>();
            for (T t : collection) {
                t = checkData(t);
                if (t != null) {
                    list.add(t);
                }
            }
            return list;
        }
        return null;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public void remove(final int position) {
        if (position >= 0 && position < mList.size()) {
            mList.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList != null && position < mList.size() && position >= 0 ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        // Returning false from isRecycle forces a new view for every call, ignoring convertView.
        if (!isRecycle() || convertView == null) {
            convertView = newView(mContext, position, parent);
        }
        if (itemClickListener != null) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is captured at bind time, and the item is looked up again
                        // when the click happens.
                        itemClickListener.onItemClick(position, getItem(position));
                    }
                }
            });
        } else {
            // The clickable state is saved first because View.setOnClickListener(null) can change
            // it.
            final boolean clickable = convertView.isClickable();
            convertView.setOnClickListener(null);
            // 清除点击监听可能改变 clickable,这里恢复之前的状态
            convertView.setClickable(clickable);
        }
        final T data = getItem(position);
        // The sizes match unless a subclass overrides getCount. When they differ, bindView is
        // called even where getItem returns null, for example at positions past the end of the
        // list.
        if (mList.size() == getCount()) {
            if (data != null) {
                bindView(convertView, position, data);
            } else {
                bindNullDataView(convertView, position);
            }
        } else {
            bindView(convertView, position, data);
        }
        return convertView;
    }

    protected boolean isRecycle() {
        return true;
    }

    public void clear() {
        mList.clear();
        // Clearing also drops the click listener, which must be set again after reuse.
        itemClickListener = null;
        notifyDataSetChanged();
    }

    protected abstract View newView(Context context, int position, ViewGroup parent);

    protected void bindNullDataView(View view, int position) {
    }

    protected abstract void bindView(View view, int position, T data);

    /**
     * Override to transform or reject an item on insert; returning null removes it from the batch.
     */
    protected T checkData(@Nullable T t) {
        return t;
    }
}
