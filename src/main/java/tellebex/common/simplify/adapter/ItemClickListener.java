/*
 * A click callback that passes the item's position and its data together.
 */
package tellebex.common.simplify.adapter;

public interface ItemClickListener<T> {

    void onItemClick(int position, T data);
}
