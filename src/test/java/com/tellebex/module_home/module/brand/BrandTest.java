/*
 * Drives the brand area with Robolectric against the data ServerRule serves. The test waits until
 * the brand list has loaded and the first brand's header shows, then checks that brand's name and
 * taps its header. It builds the brand screen from the intent that tap started, and checks the
 * screen's title and its three products.
 */
package com.tellebex.module_home.module.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.ServerRule.nextStarted;
import static server.ServerRule.row;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.module_home.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ServerRule;

/**
 * The brand area (/home/brand_area) lists the server's brands that have products under its banner; a brand's
 * header opens its products (/home/brand_commodity_show, the channel list by brand id).
 */
@RunWith(RobolectricTestRunner.class)
public class BrandTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theBrandAreaListsTheBrandsAndABrandOpensItsProducts() {
        BrandAreaActivity area = Robolectric.setupActivity(BrandAreaActivity.class);
        RecyclerView brands = area.findViewById(R.id.recyclerView);
        // the fourth brand has no products
        ServerRule.await(() -> brands.getAdapter().getItemCount() == 3 && area.findViewById(R.id.header_layout).isShown());
        assertEquals("花漾", ((TextView) row(brands, 0).findViewById(R.id.brandName)).getText().toString());
        row(brands, 0).findViewById(R.id.header_layout).performClick();

        // Robolectric records a started activity but does not launch it, so the test builds the
        // next screen itself from the intent nextStarted returns.
        BrandCommodityActivity brand = Robolectric.buildActivity(BrandCommodityActivity.class, nextStarted()).setup().get();
        // The title is the tapped brand's name with a suffix appended, so it follows from the name
        // asserted above.
        assertEquals("花漾品牌专场", ((TextView) brand.findViewById(R.id.brandName)).getText().toString());
        RecyclerView products = brand.findViewById(R.id.recyclerView);
        // The products arrive after setup, so the count is awaited before any row is read.
        ServerRule.await(() -> products.getAdapter().getItemCount() == 3);
        for (int i = 0; i < 3; i++) {
            assertTrue(((TextView) row(products, i).findViewById(R.id.shortTitle)).getText().toString().contains("连衣裙"));
        }
    }
}
