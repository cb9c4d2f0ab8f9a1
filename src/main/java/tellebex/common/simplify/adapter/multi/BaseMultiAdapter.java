/*
 * Dispatches each item of a mixed-type list to an IAdapterHelper registered for that item's view
 * type. The item's getViewType picks the view type, and newView asks the matching helper to
 * inflate the view. bindView converts the item's getData through the helper's changeObject and
 * passes the result to the helper's bindView. Items whose type has no registered helper are turned
 * into null by checkData.
 */
package tellebex.common.simplify.adapter.multi;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import tellebex.common.simplify.adapter.BaseRecyclerAdapter;

/**
 * 多种类型管理结构
 * <p>
 * 一个列表，不代表一定是同一种类型
 * 一种类别，代表一种实现
 * <p>
 * 对一个{@link RecyclerView.ViewHolder} 赋予不同的值
 */
public class BaseMultiAdapter<T extends IMultiData> extends BaseRecyclerAdapter<T> {


    public BaseMultiAdapter(Context context) {
        super(context);
    }

    private SparseArray<IAdapterHelper> helperHashMap = new SparseArray<>();

    /**
     * 注册适配器
     */
    public void registerAdapterHelper(IAdapterHelper adapter) {
        // A second helper with the same view type replaces the first one, and the helper also gets
        // a reference back to this adapter.
        helperHashMap.put(adapter.viewType(), adapter);
        adapter.bindMultiAdapter(this);
    }

    @Override
    protected T checkData(@Nullable T data) {
        if (data != null) {
            //使用多类别管理的必须注册
            if (helperHashMap.get(data.getViewType()) != null) {
                return data;
            }
        }
        return null;
    }

    @Override
    protected View newView(Context context, ViewGroup parent, int viewType) {
        IAdapterHelper adapter = helperHashMap.get(viewType);
        return adapter.newView(context, parent, viewType);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, T data) {
        IAdapterHelper helper = helperHashMap.get(data.getViewType());
        if (helper != null) {
            Object o = helper.changeObject(data.getData());
            // A null result from changeObject leaves the view unbound for this position.
            if (o != null) {
                helper.bindView(holder.itemView, position, o);
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        return item.getViewType();
    }
}
