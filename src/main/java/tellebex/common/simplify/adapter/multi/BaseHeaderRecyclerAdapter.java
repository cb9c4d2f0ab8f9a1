/*
 * Shows a list of fixed header views ahead of a data list in a RecyclerView. Adapter positions
 * below the header count belong to headers. Headers get view types counted down from 200, which
 * onCreateViewHolder turns back into a header index. Later positions are shifted down by the
 * header count before click handling, view-type lookup and binding. Subclasses supply newView and
 * bindView, and may override getDataItemViewType, bindHeaderView and bindNullDataView.
 */
package tellebex.common.simplify.adapter.multi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import tellebex.common.simplify.adapter.ItemClickListener;
import tellebex.common.simplify.utils.Utils;

/**
 * 多种类型管理结构
 * 头部头布局
 */
public abstract class BaseHeaderRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<T> mList;

    public BaseHeaderRecyclerAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
        headerViewList = new ArrayList<>();
    }

    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
        notifyDataSetChanged();
    }

    public void setCollection(Collection<T> collection) {
        mList.clear();
        // Entries are copied into the adapter's own list, so later changes to the passed
        // collection are not seen until setCollection is called again.
        mList.addAll(Utils.noNull(collection));
        notifyDataSetChanged();
    }

    /**
     * 添加头布局，排在已有头布局之后
     */
    public void addHeaderView(View view) {
        headerViewList.add(view);
        // The count is cached here and drives both the position shift and the header view types.
        headerCount = headerViewList.size();
        notifyDataSetChanged();
    }

    /**
     * @param position 真实列表的坐标，一般与 {@link RecyclerView.ViewHolder#getLayoutPosition() } 八九不离十，越界时返回 null
     */
    public T getItem(int position) {
        if (position < 0 || position >= mList.size()) {
            return null;
        }
        return mList.get(position);
    }

    /**
     * 绘制填充 一个列表子项
     */
    protected abstract void bindView(RecyclerView.ViewHolder holder, int position, T item);

    /**
     * 加载布局
     */
    protected abstract View newView(Context context, ViewGroup parent, int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= MAX_VIEW_TYPE_COUNT) {
            // Reverses getItemViewType: with two headers, type 199 gives index 1, the second
            // header. Types that decode to an index at or past the header count fall through to
            // newView.
            int minViewPosition = MAX_VIEW_TYPE_COUNT - viewType;
            if (minViewPosition < headerCount) {
                View view = headerViewList.get(minViewPosition);

                // The header View itself becomes the holder's itemView, so each header needs its
                // own view type to get exactly one holder.
                return new RecyclerView.ViewHolder(view) {
                };
            }
        }
        View view = newView(mContext, parent, viewType);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        // Example: with 2 headers, adapter position 2 is data position 0, while positions 0 and 1
        // go to bindHeaderView with their adapter position.
        final int position = i - headerCount;
        if (position < 0) {
            bindHeaderView(holder, i);
            return;
        }
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked again at click time, and the data position passed is the one
                    // captured when the holder was bound.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, getItem(position));
                    }
                }
            });
        } else {
            // Setting a click listener, even null, makes the view clickable, so the earlier
            // clickable state is saved and restored.
            boolean clickable = holder.itemView.isClickable();
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(clickable);
        }
        T item = getItem(position);
        // This holds only when there are no headers; then null entries go to bindNullDataView,
        // while with headers bindView gets the item even if it is null.
        if (mList.size() == getItemCount()) {
            if (item != null) {
                bindView(holder, position, item);
            } else {
                bindNullDataView(holder, position);
            }
        } else {
            bindView(holder, position, item);
        }
    }

    protected void bindNullDataView(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public final int getItemCount() {
        return headerCount + mList.size();
    }

    /**
     * 自定义绘制 headerView
     */
    protected void bindHeaderView(RecyclerView.ViewHolder holder, int position) {

    }

    private static final int MAX_VIEW_TYPE_COUNT = 200;


    /**
     * 如果希望一个adapter 显示多种不同类型子view，必须重写此方法
     */
    protected int getDataItemViewType(int position) {
        return 0;
    }

    @Override
    public final int getItemViewType(int i) {
        int position = i - headerCount;
        if (i < headerCount) {
            //不能够与定义的类型重叠，在onCreateViewHolder 进行反推
            return MAX_VIEW_TYPE_COUNT - i;
        } else {
            return getDataItemViewType(position);
        }
    }


    private ItemClickListener<T> itemClickListener;
    private int headerCount;
    private List<View> headerViewList;
}
