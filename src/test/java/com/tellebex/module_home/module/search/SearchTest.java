/*
 * Types a keyword and waits for its suggestions, then searches and builds the result screen from
 * the started intent. It sorts by price and pages on, then checks all seven prices in order and
 * checks that the keyword shows first in the history of a new input screen. The second test opens
 * the price comparison and picks the JD tab. It finds that tab's fragment by tag and checks its
 * single result.
 */
package com.tellebex.module_home.module.search;

import static org.junit.Assert.assertEquals;
import static server.ServerRule.nextStarted;
import static server.ServerRule.pullUpAtTheEnd;
import static server.ServerRule.row;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.FlowLayout;
import com.tellebex.module_home.R;
import com.tellebex.module_home.module.compare_price.ComparePriceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.ServerRule;

/**
 * The search: typed text brings the server's suggestions (/api/product/tkl/association); the search lists the
 * platform's matching products (/api/product/pdt/page) in the price order asked and pages on, and the keyword
 * joins the search history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * This collects the price text of every row the adapter reports, in row order.
     */
    private static List<String> prices(RecyclerView list) {
        List<String> prices = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            prices.add(((TextView) row(list, i).findViewById(R.id.price)).getText().toString());
        }
        return prices;
    }

    @Test
    public void aSearchListsTheMatchingProductsInPriceOrderAndPagesOn() {
        SearchKeyWordInputActivity input = Robolectric.setupActivity(SearchKeyWordInputActivity.class);
        // suggestions come for the text as it is asked for, without its trailing space
        ((EditText) input.findViewById(R.id.action_input)).setText("夏季 ");
        RecyclerView suggestions = input.findViewById(R.id.coverRecyclerView);
        // The suggestions arrive after the text changes, so the test waits for all eight.
        ServerRule.await(() -> suggestions.getAdapter().getItemCount() == 8);
        input.findViewById(R.id.action_search).performClick();

        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, nextStarted()).setup().get();
        RecyclerView list = result.findViewById(R.id.commodityRecyclerView);
        // The first page holds 6 products.
        ServerRule.await(() -> list.getAdapter().getItemCount() == 6);
        result.findViewById(R.id.sort3).performClick();
        // Sorting reloads the list, so the test waits for the cheapest price to come first instead
        // of reading rows at once.
        ServerRule.await(() -> "¥9.9".equals(((TextView) row(list, 0).findViewById(R.id.price)).getText().toString()));
        pullUpAtTheEnd(list);
        // The next page adds one product, so there are 7 in all.
        ServerRule.await(() -> list.getAdapter().getItemCount() == 7);
        // Taobao's seven summer products, cheapest first; neither Pinduoduo's nor the earphones
        assertEquals(Arrays.asList("¥9.9", "¥19.9", "¥29.9", "¥49.0", "¥59.9", "¥79.0", "¥129.0"), prices(list));

        SearchKeyWordInputActivity again = Robolectric.setupActivity(SearchKeyWordInputActivity.class);
        FlowLayout history = again.findViewById(R.id.historyFlowLayout);
        // History keeps the keyword exactly as typed, trailing space included, although
        // suggestions were asked for without it.
        assertEquals("夏季 ", ((TextView) history.getChildAt(0).findViewById(R.id.text)).getText().toString());
    }

    /** The price comparison searches the scanned name on the platform tab chosen. */
    @Test
    public void comparePriceSearchesTheNameOnTheChosenPlatform() {
        // The screen gets the name and price to compare from these extras at setup.
        Intent intent = new Intent().putExtra("pdtName", "蓝牙").putExtra("price", "89");
        ComparePriceActivity compare = Robolectric.buildActivity(ComparePriceActivity.class, intent).setup().get();
        // No brand is passed, and the brand label shows the fixed text checked here.
        assertEquals("暂未登记", ((TextView) compare.findViewById(R.id.brand_name)).getText().toString());
        compare.findViewById(R.id.tab_jd).performClick();
        FragmentManager fragments = compare.getSupportFragmentManager();
        // The platform fragment is added by a transaction that may commit later, so the test waits
        // for its tag before reading it.
        ServerRule.await(() -> fragments.findFragmentByTag("fg_platform3") != null);
        RecyclerView list = fragments.findFragmentByTag("fg_platform3").getView().findViewById(R.id.commodityRecyclerView);
        ServerRule.await(() -> list.getAdapter().getItemCount() == 1);
        // On this tab the name matches one product, priced ¥159.0.
        assertEquals(Arrays.asList("¥159.0"), prices(list));
    }
}
