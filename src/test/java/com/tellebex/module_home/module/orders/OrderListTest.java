/*
 * Logs user 1 in and opens the person tab, then taps its orders entry and builds the orders screen
 * from the started intent. The rows helper finds the page fragment for a status, waits for its
 * loading view to go away, and reads each row as "order number status". The test compares status 1
 * and the all-orders page 0 before and after switching to the JD platform.
 */
package com.tellebex.module_home.module.orders;

import static org.junit.Assert.assertEquals;
import static server.ServerRule.row;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.app_home.HomePageActivity;
import com.tellebex.module_home.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.ServerRule;

/**
 * My orders (/home/order_list_index), opened from the person centre: each status tab lists only the logged-in
 * user's orders of that status on the chosen platform.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void eachTabShowsOnlyTheUsersOrdersOfItsStatusAndPlatform() {
        server.logIn("1");
        Intent tab = new Intent().putExtra("tab", "/person/index_fragment");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, tab).setup().get();
        // The entry's id comes from the person module's R, because the person tab's layout lives
        // there.
        home.findViewById(com.tellebex.module_person_info.R.id.vip_menu_dd).performClick();
        OrderListIndexActivity orders = Robolectric.buildActivity(OrderListIndexActivity.class, ServerRule.nextStarted()).setup().get();

        // Status 1 shows only the two paid orders. Page 0 below shows all five of the user's
        // orders, newest number first.
        assertEquals("[TB20261203005 已付款, TB20261201001 已付款]", rows(orders, 1));
        assertEquals("[TB20261203005 已付款, TB20261201001 已付款, TB20261120002 已收货, TB20261102003 已结算, "
                + "TB20261015004 已到账]", rows(orders, 0));
        orders.findViewById(R.id.jd).performClick();
        // After the switch, page 0 has the one JD order and status 1 has none, which prints as
        // "[]".
        assertEquals("[JD20261125008 已收货]", rows(orders, 0));
        assertEquals("[]", rows(orders, 1));
    }

    /** The order numbers and statuses that the page of the status shows, once its list has come. */
    private static String rows(OrderListIndexActivity activity, int status) {
        // If no fragment carries the status, page stays null and the findViewById below throws a
        // NullPointerException.
        View page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // When more than one fragment matches, the last one in the manager's list wins.
            if (f instanceof OrderListShowFragment && f.requireArguments().getInt("status") == status) page = f.requireView();
        }
        RecyclerView list = page.findViewById(R.id.recyclerView);
        View loading = page.findViewById(R.id.status_loading_view);
        // The helper waits for the loading view to hide rather than for a row count, because a
        // page can correctly end up with no rows.
        ServerRule.await(() -> loading.getVisibility() != View.VISIBLE);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView no = row(list, i).findViewById(R.id.order_no);
            TextView state = row(list, i).findViewById(R.id.status);
            // The label prefix is stripped so that only the order number is left before the
            // status.
            rows.add(no.getText().toString().replace("订单编号：", "") + " " + state.getText());
        }
        return rows.toString();
    }
}
