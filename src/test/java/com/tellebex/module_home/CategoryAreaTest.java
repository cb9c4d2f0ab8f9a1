/*
 * Opens the 9.9 area through RouteHandle with a link whose query carries a title and a
 * productChannel. It then inspects the resulting NineNineActivity's pager. open logs in, follows
 * the link and builds the activity from the intent the route started. page waits until the pager
 * holds the expected number of category pages and returns the first page's list. The main channel
 * gives two pages; the free-shipping channel gives four.
 */
package com.tellebex.module_home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_home.module.ninenine.NineNineActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ServerRule;

/**
 * The 9.9 area (/home/category_area), opened by the home page's link to it: one page per category of its channel,
 * each listing that category's products; the free-shipping channel has its own four areas.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryAreaTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The route only starts an intent; the activity is then built from ServerRule.nextStarted, so
     * extras from the link reach it.
     */
    private NineNineActivity open(String link) {
        server.logIn("1");
        RouteHandle.handle(link);
        return Robolectric.buildActivity(NineNineActivity.class, ServerRule.nextStarted()).setup().get();
    }

    private static RecyclerView page(NineNineActivity area, int count) {
        ViewPager pager = area.findViewById(R.id.view_pager);
        // Waits for both the adapter and its page count, because the categories arrive
        // asynchronously.
        ServerRule.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == count);
        return pager.getChildAt(0).findViewById(R.id.commodityRecyclerView);
    }

    private static String title(RecyclerView list, int position) {
        // Reads the laid-out child at position, not the adapter item, so the row must already be
        // on screen.
        return ((TextView) list.getChildAt(position).findViewById(R.id.small_title)).getText().toString();
    }

    @Test
    public void theAreaShowsItsCategoriesProducts() {
        NineNineActivity area = open("zkapp://home/category_area?title=9.9元专区&productChannel=5");
        // The toolbar title comes from the link's title parameter.
        assertEquals("9.9元专区", ((TextView) area.findViewById(R.id.action_title)).getText().toString());
        RecyclerView clothes = page(area, 2);
        // Page 1 is titled 居家, so page 0 is the other category, the one checked below.
        assertEquals("居家", ((ViewPager) area.findViewById(R.id.view_pager)).getAdapter().getPageTitle(1));
        ServerRule.await(() -> clothes.getAdapter() != null && clothes.getAdapter().getItemCount() == 1);
        assertEquals("夏季纯棉短袖T恤男女同款", title(clothes, 0));
    }

    @Test
    public void theFreeShippingAreaListsEachAreasProducts() {
        NineNineActivity area = open("zkapp://home/category_area?title=低价包邮专区&productChannel=1000");
        // Channel 1000 gives four pages, one per area, instead of one per category.
        RecyclerView first = page(area, 4);
        ServerRule.await(() -> first.getAdapter() != null && first.getAdapter().getItemCount() == 1);
        assertEquals("每日坚果混合礼盒", title(first, 0));
    }
}
