/*
 * Each item reports its view type and the data handed to that type's helper.
 */
package tellebex.common.simplify.adapter.multi;

/**
 * An item of a {@link BaseMultiAdapter}: its view type picks the {@link IAdapterHelper} that shows its data.
 */
public interface IMultiData<D> {

    int getViewType();

    D getData();
}
