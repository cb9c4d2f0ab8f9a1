/*
 * Opens the daily picks screen and checks its bar title. It waits until both the product list and
 * the banner have loaded, then reads one price. It taps the banner and checks that the tap starts
 * the brand area; only the target class of that intent is compared.
 */
package com.tellebex.module_home.module.day_choosy;

import static org.junit.Assert.assertEquals;
import static server.ServerRule.nextStarted;
import static server.ServerRule.row;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.module_home.R;
import com.tellebex.module_home.module.brand.BrandAreaActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ServerRule;

/**
 * The daily picks (/home/day_choosy), by default channel 4 under the banners of ad code 4.
 */
@RunWith(RobolectricTestRunner.class)
public class DayChoosyTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theDailyPicksListTheChannelsProductsUnderItsBanner() {
        DayChoosyActivity picks = Robolectric.setupActivity(DayChoosyActivity.class);
        assertEquals("每日精选", ((TextView) picks.findViewById(R.id.action_title)).getText().toString());
        RecyclerView list = picks.findViewById(R.id.commodityRecyclerView);
        // Both conditions are awaited together, because the banner and the list may arrive
        // separately and the banner is tapped below.
        ServerRule.await(() -> list.getAdapter().getItemCount() == 4 && picks.findViewById(R.id.banner_layout).isShown());
        // Row 2 is the third product; the price text carries the currency sign and one decimal.
        assertEquals("¥129.0", ((TextView) row(list, 2).findViewById(R.id.price)).getText().toString());

        picks.findViewById(R.id.banner_image).performClick();
        // Only the component class of the started intent is compared, not its extras.
        assertEquals(BrandAreaActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
