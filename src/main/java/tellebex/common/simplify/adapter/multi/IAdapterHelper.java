/*
 * One helper per view type: viewType names the type it serves, newView makes a row, changeObject
 * turns an item's data into D, and bindView fills the row.
 */
package tellebex.common.simplify.adapter.multi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Builds and binds the rows of one view type in a {@link BaseMultiAdapter}.
 */
public interface IAdapterHelper<D> {

    int viewType();

    void bindMultiAdapter(BaseMultiAdapter adapter);

    View newView(Context context, ViewGroup parent, int viewType);

    D changeObject(Object data);

    void bindView(View itemView, int position, D data);
}
