/*
 * Opens the home page on its community tab and checks both pages of the tab's pager against the
 * server's data. The daily-picks list loads three items. Tapping a cell of a row's goods grid
 * opens a dialog, and pulling up at the end loads two more items. The second page, materials,
 * loads three items of its own.
 */
package com.tellebex.module_community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.ServerRule.pullUpAtTheEnd;
import static server.ServerRule.row;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tellebex.app_home.HomePageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ServerRule;

/**
 * The community tab of the home page (/community/index_fragment): its two pages list the server's daily picks
 * and materials, and the daily picks page on when pulled up at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theCommunityPagesShowTheServersItemsAndPageOn() {
        // The tab extra is a route path that selects which tab the home page opens on.
        Intent intent = new Intent().putExtra("tab", "/community/index_fragment");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
        ViewPager pager = home.findViewById(R.id.view_pager);
        // Page 0 of the pager is the daily picks; each page has its own recyclerView.
        RecyclerView picks = pager.getChildAt(0).findViewById(R.id.recyclerView);
        ServerRule.await(() -> picks.getAdapter().getItemCount() == 3);
        View first = row(picks, 0);
        assertEquals("夏季冰丝凉席三件套，今日券后价更低", ((TextView) first.findViewById(R.id.content)).getText().toString());
        assertEquals("可赚¥3.20", ((TextView) first.findViewById(R.id.expectPrice)).getText().toString());

        // The grid is the first child of the goods container; its first cell is tapped.
        ViewGroup grid = (ViewGroup) ((ViewGroup) first.findViewById(R.id.goodsGridViewContainer)).getChildAt(0);
        grid.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Pulling past the last row asks for the next page, which adds two items, taking the count
        // from 3 to 5.
        pullUpAtTheEnd(picks);
        ServerRule.await(() -> picks.getAdapter().getItemCount() == 5);

        // The materials page's view is found as pager child 1; the test reads it without switching
        // pages.
        RecyclerView materials = pager.getChildAt(1).findViewById(R.id.recyclerView);
        ServerRule.await(() -> materials.getAdapter().getItemCount() == 3);
    }
}
