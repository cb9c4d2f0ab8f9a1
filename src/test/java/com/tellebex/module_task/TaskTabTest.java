package com.tellebex.module_task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tellebex.app_home.HomePageActivity;
import com.tellebex.common_service.providers.ILoginDataProvider;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_task.fragment.AdTaskFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.ServerRule;

/**
 * The task tab (/task/index_fragment) on the home page, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTabTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The review is over (audit false, as api/audit/status/get answers): the task tab has its three pages. */
    private ActivityController<HomePageActivity> openTaskTab() {
        // The public MMKV store (its stand-in keeps it in this preferences file); the app reads "audit" from it.
        RuntimeEnvironment.getApplication().getSharedPreferences("mmkv_.wengweng.public", 0).edit().putBoolean("audit", false).commit();
        return Robolectric.buildActivity(HomePageActivity.class, new Intent().putExtra("tab", "3")).setup();
    }

    private static TaskIndexFragment taskTab(HomePageActivity home) {
        return (TaskIndexFragment) home.getSupportFragmentManager().findFragmentByTag("/task/index_fragment");
    }

    /** A later link to the tab with subIndex selects that page, the last one too. */
    @Test
    public void subIndexSelectsThePageOfTheTaskTab() {
        ActivityController<HomePageActivity> home = openTaskTab();
        ViewPager pager = taskTab(home.get()).getView().findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        home.newIntent(new Intent().putExtra("tab", "3").putExtra("subIndex", 2));
        assertEquals(2, pager.getCurrentItem());
    }

    /** Watching a video ad to its end completes the server task: it is counted in the list and its award reported. */
    @Test
    public void completedVideoTaskIsCountedAndReported() {
        String token = server.server.store.openSession(server.server.store.find("users", "id", "1"));
        ((ILoginDataProvider) RouteServiceManager.provide("/p_login/user_data")).setToken(token);
        HomePageActivity home = openTaskTab().get();
        Fragment ads = taskTab(home).getChildFragmentManager().getFragments().get(0);
        assertTrue(ads instanceof AdTaskFragment);
        RecyclerView list = ads.getView().findViewById(R.id.recyclerView);
        ServerRule.await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn).performClick();
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ServerRule.await(() -> "(1/5)".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.countRecord)).getText().toString()));
    }
}
