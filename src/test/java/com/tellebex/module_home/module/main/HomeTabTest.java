/*
 * Opens HomePageActivity on the home tab and finds the tab's fragment by the same tag the intent
 * named. It waits for the first load, which is 5 feed rows, one spacer and a first page of 6
 * products, so 12 rows. It checks one product, then taps a banner, a menu entry and an ad, reading
 * each intent that starts. Then it pulls up to load the next page. The second test appends a
 * banner section that has no banners, and checks that it renders empty while the rest still loads.
 */
package com.tellebex.module_home.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.ServerRule.nextStarted;
import static server.ServerRule.pullUpAtTheEnd;
import static server.ServerRule.row;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tellebex.app_home.HomePageActivity;
import com.tellebex.module_home.R;
import com.tellebex.module_home.module.brand.BrandAreaActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ServerRule;

/**
 * The home tab (/main/index_fragment): the server's feed rows (api/index/base) over its recommended products
 * (channel 1), which page on; a banner's or menu entry's zkapp:// link opens its screen (RouteHandle), a web
 * link the in-app web page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theHomeTabShowsTheServersFeedAndItsLinksOpenTheirScreens() {
        // The "tab" extra and the fragment tag looked up below must be the same string, or
        // findFragmentByTag returns null.
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class,
                new Intent().putExtra("tab", "/main/index_fragment")).setup().get();
        RecyclerView list = home.getSupportFragmentManager().findFragmentByTag("/main/index_fragment")
                .getView().findViewById(R.id.recyclerView);
        // 5 feed rows, the spacer, a page of 6 products
        ServerRule.await(() -> list.getAdapter().getItemCount() == 12);
        // Indices 0 to 4 are the feed rows and 5 is the spacer, so 6 is the first product.
        View product = row(list, 6);
        // endsWith with a leading space allows for whatever prefix the short title carries before
        // the product name.
        assertTrue(((TextView) product.findViewById(R.id.shortTitle)).getText().toString().endsWith(" 夏季纯棉连衣裙"));
        assertEquals("¥59.9", ((TextView) product.findViewById(R.id.price)).getText().toString());

        row(list, 0).findViewById(R.id.banner_image).performClick();
        // The banner's link leads to a screen that receives a productChannel extra; 4 here matches
        // the channel the daily picks screen uses by default.
        assertEquals(4, nextStarted().getIntExtra("productChannel", 0));
        ViewGroup menu = row(list, 1).findViewById(R.id.menuGridView);
        // Child 1 is the second menu entry, whose link opens the brand area.
        menu.getChildAt(1).performClick();
        assertEquals(BrandAreaActivity.class.getName(), nextStarted().getComponent().getClassName());
        row(list, 4).findViewById(R.id.home_ad31).performClick();
        // Row 4 is the fifth feed row; its ad holds a web link, so only the url extra is read.
        assertEquals("http://www.example/summer.html", nextStarted().getStringExtra("url")); // /app/webview

        pullUpAtTheEnd(list);
        // The count goes from 12 to 16, so the second page of channel 1 brings 4 more products, 10
        // in all.
        ServerRule.await(() -> list.getAdapter().getItemCount() == 16);
    }

    @Test
    public void aBannerRowWithoutBannersShowsEmptyAndTheFeedGoesOn() {
        // The new section is type 1 with ad code 99, and the test expects no banners for that
        // code.
        JsonObject section = new JsonObject();
        section.addProperty("type", 1);
        section.addProperty("adCode", 99);
        // The section is appended to the stored table before the activity is built, so the first
        // feed request already includes it.
        server.server.store.table("index_sections").add(section);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class,
                new Intent().putExtra("tab", "/main/index_fragment")).setup().get();
        RecyclerView list = home.getSupportFragmentManager().findFragmentByTag("/main/index_fragment")
                .getView().findViewById(R.id.recyclerView);
        // Now there are 6 feed rows, the spacer and 6 products, so 13 rows.
        ServerRule.await(() -> list.getAdapter().getItemCount() == 13);
        // The appended section is row 5, after the original five. Its image has no drawable, and
        // the later rows still loaded.
        assertEquals(null, ((ImageView) row(list, 5).findViewById(R.id.home_ad1)).getDrawable());
    }
}
