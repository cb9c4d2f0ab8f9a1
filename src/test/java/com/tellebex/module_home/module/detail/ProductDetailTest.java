/*
 * Logs user 1 in, then opens the product page for one product through its intent extras. It waits
 * until the price from the detail request shows, then checks the original price and the adapter's
 * list of detail pictures. It taps buy and reads the url extra of the intent that starts. That
 * intent is the web page fallback for the short link.
 */
package com.tellebex.module_home.module.detail;

import static org.junit.Assert.assertEquals;
import static server.ServerRule.nextStarted;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.module_home.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.ServerRule;
import tellebex.common.simplify.adapter.BaseRecyclerAdapter;

/**
 * The product page (/home/product_detail) shows the server's price and detail pictures (api/product/channel/detail);
 * buying a Pinduoduo product asks api/product/pdd/url and opens the first link the device can take.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theProductPageShowsTheServersDetailAndBuysThroughTheLinkItIsGiven() {
        // The login comes before the activity is built, so the requests the page makes at setup
        // already go out as that user.
        server.logIn("1");
        // The screen reads these extras at setup, so they must already be on the intent given to
        // buildActivity.
        Intent intent = new Intent().putExtra("pdtId", "p1001").putExtra("platform", 1);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        TextView price = detail.findViewById(R.id.price);
        // The price text has no currency sign, while the original price below has one. The test
        // waits on the price because it is filled in only after the detail response.
        ServerRule.await(() -> "6.9".equals(price.getText().toString()));
        assertEquals("¥8.9", ((TextView) detail.findViewById(R.id.origin_price)).getText().toString());
        RecyclerView pictures = detail.findViewById(R.id.picRecyclerView);
        // The adapter's backing list is compared as a whole, so both the order and the count of
        // the detail pictures must match the server's.
        assertEquals(Arrays.asList("https://img.example/p1001_d1.jpg", "https://img.example/p1001_d2.jpg"),
                ((BaseRecyclerAdapter<?>) pictures.getAdapter()).getList());

        // No app takes the pinduoduo:// link: the short link opens in the web page.
        detail.findViewById(R.id.detail_buy_btn).performClick();
        assertEquals("https://pdd.example/s/g1001", nextStarted().getStringExtra("url"));
    }
}
