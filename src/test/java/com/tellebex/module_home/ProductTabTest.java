/*
 * Opens the home page on the product tab and checks its banner and category pages against the
 * server. openTab waits until all four pages exist. Switching to page 1 then lists five products
 * of the chosen platform, and tapping the item_pdd platform reloads the page with that platform's
 * one product. The second test switches platform while the page's view has been destroyed. It
 * checks that the reload reaches the page when its view comes back.
 */
package com.tellebex.module_home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tellebex.app_home.HomePageActivity;
import com.tellebex.module_home.module.day_choosy.DayChoosyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.ServerRule;

/**
 * The product tab of the home page (/main/choosy_index_fragment) against the stand-in server: its banner (adCode 10)
 * and its category pages (channel 2), each listing its category's products of the chosen platform.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductTabTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theProductTabShowsTheServersBannerAndCategoryPages() {
        View tab = openTab();
        ViewPager pager = tab.findViewById(R.id.home_pager);
        List<String> titles = new ArrayList<>();
        // Reads the titles from the adapter, which holds four pages once openTab returns.
        for (int i = 0; i < 4; i++) titles.add(pager.getAdapter().getPageTitle(i).toString());
        assertEquals(List.of("蜜蜂精选", "服饰", "数码", "居家"), titles);

        View banner = tab.findViewById(R.id.banner_layout);
        // The banner image view exists only after the banner data has come, so the wait checks
        // both.
        ServerRule.await(() -> banner.getVisibility() == View.VISIBLE && banner.findViewById(R.id.banner_image) != null);
        banner.findViewById(R.id.banner_image).performClick();
        // Tapping the banner opens the daily-picks activity.
        assertEquals(DayChoosyActivity.class.getName(), ServerRule.nextStarted().getComponent().getClassName());

        pager.setCurrentItem(1);
        // Child 1 holds the 服饰 page, which is current now.
        RecyclerView clothes = pager.getChildAt(1).findViewById(R.id.commodityRecyclerView);
        ServerRule.await(() -> clothes.getAdapter() != null && clothes.getAdapter().getItemCount() == 5);
        // Five products of the category on platform 2; the first two are laid out.
        assertEquals(List.of("夏季纯棉宽松连衣裙女", "夏季雪纺碎花连衣裙"), titles(clothes).subList(0, 2));

        // Another platform reloads the page with that platform's products.
        tab.findViewById(R.id.item_pdd).performClick();
        // Five products shrink to one when the platform changes.
        ServerRule.await(() -> clothes.getAdapter().getItemCount() == 1);
        assertEquals(List.of("夏季收腰连衣裙"), titles(clothes));
    }

    @Test
    public void aPlatformSwitchReloadsThePagesWhoseViewsThePagerDestroyed() {
        View tab = openTab();
        ViewPager pager = tab.findViewById(R.id.home_pager);
        // The page is opened first, so its list exists and loads before being scrolled away.
        pager.setCurrentItem(1);
        RecyclerView clothes = pager.getChildAt(1).findViewById(R.id.commodityRecyclerView);
        ServerRule.await(() -> clothes.getAdapter() != null && clothes.getAdapter().getItemCount() == 5);
        // On the 居家 page the pager has destroyed the views of the first two pages.
        pager.setCurrentItem(3, false);
        tab.findViewById(R.id.item_pdd).performClick();
        // The reloads' replies come and are handled before the 服饰 page's view comes back.
        ServerRule.awaitReplies();
        pager.setCurrentItem(1);
        // Waits until the page's view is attached again and holds the one reloaded product, which
        // shows that replies handled while it was detached were not lost.
        ServerRule.await(() -> clothes.isAttachedToWindow() && clothes.getAdapter().getItemCount() == 1);
        assertEquals(List.of("夏季收腰连衣裙"), titles(clothes));
    }

    /** The product tab of the home page, once its four category pages have come. */
    private static View openTab() {
        Intent intent = new Intent().putExtra("tab", "/main/choosy_index_fragment");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
        // The fragment's tag is the route path.
        View tab = home.getSupportFragmentManager().findFragmentByTag("/main/choosy_index_fragment").getView();
        ViewPager pager = tab.findViewById(R.id.home_pager);
        ServerRule.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        return tab;
    }

    /**
     * Reads only the children that are laid out, not every item in the adapter.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.small_title)).getText().toString());
        }
        return titles;
    }
}
