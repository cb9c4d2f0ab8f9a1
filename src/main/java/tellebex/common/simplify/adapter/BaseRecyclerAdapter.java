/*
 * RecyclerView counterpart of the list adapter, using the same private ArrayList, checkData
 * filtering and full notifyDataSetChanged after each mutation. onCreateViewHolder wraps the view
 * returned by newView in a plain anonymous ViewHolder, so subclasses find child views themselves
 * in bindView. onBindViewHolder sets or clears the item click listener before binding. Subclasses
 * supply the view and the binding.
 */
package tellebex.common.simplify.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import tellebex.common.simplify.utils.Utils;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ItemClickListener<T> itemClickListener;
    private Context mContext;
    private List<T> mList;

    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
        notifyDataSetChanged();
    }

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public Context getContext() {
        return mContext;
    }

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
     * Position rules match the list adapter: negatives clamp to 0, and anything at or beyond size
     * appends. Here checkCollection hands a null input back unchanged.
     */
    public void addCollection(final int position, Collection<T> collection) {
        final Collection<T> list = checkCollection(collection);
        int startP = Math.max(0, position);
        if (startP >= mList.size()) {
            mList.addAll(Utils.noNull(list));
        } else {
            mList.addAll(startP, Utils.noNull(list));
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new filtered list for non-null input, so the caller's collection is never
     * modified.
     */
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
        return collection;
    }

    public void remove(final int position) {
        if (position >= 0 && position < mList.size()) {
            mList.remove(position);
            notifyDataSetChanged();
        }
    }

    public T getItem(int position) {
        if (position >= 0 && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = newView(mContext, parent, viewType);

        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used to create
        // one.
        RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(itemView) {
        };
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (itemClickListener != null) {
            // The bound position is captured. Because every mutation calls notifyDataSetChanged,
            // rows are rebound and the captured value is refreshed.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, getItem(position));
                    }
                }
            });
        } else {
            // Restores the clickable state that View.setOnClickListener(null) may change.
            final boolean clickable = holder.itemView.isClickable();
            holder.itemView.setOnClickListener(null);
            // 清除点击监听可能改变 clickable,这里恢复之前的状态
            holder.itemView.setClickable(clickable);
        }
        final T data = getItem(position);
        // This is true unless a subclass overrides getItemCount. In that case bindView may receive
        // null data for positions outside mList.
        if (mList.size() == getItemCount()) {
            if (data != null) {
                bindView(holder, position, data);
            } else {
                bindNullDataView(holder, position);
            }
        } else {
            bindView(holder, position, data);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void clear() {
        mList.clear();
        itemClickListener = null;
        notifyDataSetChanged();
    }

    protected abstract View newView(Context context,ViewGroup parent,int viewType);

    protected void bindNullDataView(RecyclerView.ViewHolder holder, int position) {
    }

    protected abstract void bindView(RecyclerView.ViewHolder holder, int position, T data);

    /**
     * Hook for filtering items on insert; a null return drops the item.
     */
    protected T checkData(@Nullable T t) {
        return t;
    }
}
