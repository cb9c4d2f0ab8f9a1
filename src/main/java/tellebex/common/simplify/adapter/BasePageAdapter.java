/*
 * Holds what every view-page adapter repeats, so a subclass only builds pages and counts them.
 */
package tellebex.common.simplify.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages are views that the subclass adds in instantiateItem; every page is rebuilt on notifyDataSetChanged.
 */
public abstract class BasePageAdapter extends PagerAdapter {

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem must return the page view itself, because pages are matched by identity.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem added.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page counts as gone, so its view is removed and instantiateItem runs again; pages
        // that did not change are rebuilt as well.
        return POSITION_NONE;
    }
}
