/*
 * Robolectric tests of the home page's task tab, driven through HomePageActivity with intent
 * extras and checked against the local server's log and store. openTaskTab clears the audit flag
 * and opens tab 3, and taskTab finds the tab's fragment by its route tag. shareTaskLists moves to
 * page 2 and waits for its two lists to fill, and shareToWeChat arms the share API and clicks the
 * panel's first row. The sharing and video tests log user 1 in before opening the tab. Every wait
 * goes through ServerRule.await, which runs the main looper, instead of asserting at once.
 */
package com.tellebex.module_task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ServerRule.row;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.app_home.HomePageActivity;
import com.tellebex.common_module.ui.web.x5.X5ProgressWebViewLayout;
import com.tellebex.common_service.events.LoginEvent;
import com.tellebex.module_home.module.share.ShareTest;
import com.tellebex.module_task.fragment.AdTaskFragment;
import com.tellebex.module_task.fragment.NormalTaskFragment;
import com.tellebex.module_task.web.ShareAdWebViewActivity;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import server.ServerRule;

/**
 * The task tab (/task/index_fragment) on the home page, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTabTest {
    /**
     * JUnit needs the rule field to be public. The rule starts the server before each test and
     * waits out pending replies after it.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /** The review is over (audit false, as api/audit/status/get answers): the task tab has its three pages. */
    private ActivityController<HomePageActivity> openTaskTab() {
        // The public MMKV store (its stand-in keeps it in this preferences file); the app reads "audit" from it.
        RuntimeEnvironment.getApplication().getSharedPreferences("mmkv_.wengweng.public", 0).edit().putBoolean("audit", false).commit();
        // setup() takes the activity through create, start and resume, so the tab's fragments
        // exist when it returns. The tab is passed as the string "3".
        return Robolectric.buildActivity(HomePageActivity.class, new Intent().putExtra("tab", "3")).setup();
    }

    private static TaskIndexFragment taskTab(HomePageActivity home) {
        // Returns null when no fragment carries the route tag. Callers use the result at once, so
        // a missing tab fails as a NullPointerException.
        return (TaskIndexFragment) home.getSupportFragmentManager().findFragmentByTag("/task/index_fragment");
    }

    /** A later link to the tab with subIndex selects that page, the last one too. */
    @Test
    public void subIndexSelectsThePageOfTheTaskTab() {
        ActivityController<HomePageActivity> home = openTaskTab();
        // The pager is looked up once, and the assertion after the new intent expects this same
        // pager to have moved.
        ViewPager pager = taskTab(home.get()).getView().findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // newIntent delivers the intent to the running activity rather than starting another.
        // subIndex 2 is the last of the three pages, which are numbered 0 to 2.
        home.newIntent(new Intent().putExtra("tab", "3").putExtra("subIndex", 2));
        assertEquals(2, pager.getCurrentItem());
    }

    /** The two lists of the "任务赚" page: ongoing and joined tasks, the ongoing ones shown. */
    private static List<Fragment> shareTaskLists(ActivityController<HomePageActivity> home) {
        home.newIntent(new Intent().putExtra("tab", "3").putExtra("subIndex", 2));
        // Page 2 holds a NormalTaskFragment, which is found by type among the tab's child
        // fragments. get() throws NoSuchElementException if there is none.
        Fragment normal = taskTab(home.get()).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NormalTaskFragment).findFirst().get();
        // The two lists are added later as child fragments. Waiting for exactly two makes the
        // indexes below meaningful: 0 is ongoing and 1 is joined.
        ServerRule.await(() -> normal.getChildFragmentManager().getFragments().size() == 2);
        List<Fragment> lists = normal.getChildFragmentManager().getFragments();
        RecyclerView ongoing = lists.get(0).getView().findViewById(R.id.recyclerView);
        // Three ongoing rows is what the server gives this user. The sharing test expects 2 once
        // one of them is joined.
        ServerRule.await(() -> ongoing.getAdapter().getItemCount() == 3);
        return lists;
    }

    /** Picks WeChat in the share panel just opened; the share succeeds. */
    private static void shareToWeChat(Activity activity) {
        // The result is handed to the share API before the click, so it is already waiting when
        // the share starts.
        UMShareAPI.get(activity).handResult(Collections.emptyMap());
        // row scrolls the panel to position 0 and waits for that row's view before clicking it.
        row(ShareTest.sharePanel(activity), 0).performClick();
    }

    /**
     * Sharing an ongoing task through its share dialog joins it: it leaves the ongoing list for the joined list.
     * Logging out empties both lists and shows their empty views.
     */
    @Test
    public void sharingAnOngoingTaskMovesItToTheJoinedList() {
        // The session is opened before the tab is, so the first load of each list is made with the
        // user's token.
        server.logIn("1");
        ActivityController<HomePageActivity> home = openTaskTab();
        List<Fragment> lists = shareTaskLists(home);
        RecyclerView ongoing = lists.get(0).getView().findViewById(R.id.recyclerView);
        RecyclerView joined = lists.get(1).getView().findViewById(R.id.recyclerView);

        // join_task on the first ongoing row opens the share dialog, which shareToWeChat then
        // answers.
        row(ongoing, 0).findViewById(R.id.join_task).performClick();
        shareToWeChat(home.get());
        // The join is detected through the server's log line, because nothing on screen changes
        // before the lists are refreshed.
        ServerRule.await(() -> server.log().contains("api/advertise/share/join -> 200"));

        ((SmartRefreshLayout) lists.get(0).getView().findViewById(R.id.smartRefreshLayout)).autoRefresh();
        ((SmartRefreshLayout) lists.get(1).getView().findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // Both lists are refreshed by hand just above. After the join, the 3 ongoing rows become 2
        // and the joined list gets 1.
        ServerRule.await(() -> ongoing.getAdapter().getItemCount() == 2 && joined.getAdapter().getItemCount() == 1);
        // The joined row is checked by a fragment of its title, not by the whole title.
        assertTrue(((TextView) row(joined, 0).findViewById(R.id.task_title)).getText().toString().contains("新人专享"));

        // No await follows the post, so both lists must react while the event is being delivered.
        EventBus.getDefault().post(new LoginEvent(false));
        for (Fragment list : lists) {
            // Each list must hide its recycler view and show status_empty_view, and both pages are
            // checked.
            assertEquals(View.GONE, list.getView().findViewById(R.id.recyclerView).getVisibility());
            assertEquals(View.VISIBLE, list.getView().findViewById(R.id.status_empty_view).getVisibility());
        }
    }

    /** A task's page (/task/share_webview) loads its link; once loaded, its share button shares and joins the task. */
    @Test
    public void taskPageSharesAndJoinsTheTask() {
        server.logIn("1");
        // Only the ongoing list is needed here. The controller is not kept, because no later
        // intent is sent.
        RecyclerView ongoing = shareTaskLists(openTaskTab()).get(0).getView().findViewById(R.id.recyclerView);
        // Robolectric only records the start of the next activity. The page is built from that
        // recorded intent just below.
        row(ongoing, 0).findViewById(R.id.go_detail).performClick();
        // nextStarted waits for the start intent and removes it from the queue. Building the page
        // with it gives the page the extras the app sent.
        ShareAdWebViewActivity page = Robolectric.buildActivity(ShareAdWebViewActivity.class, ServerRule.nextStarted()).setup().get();
        // The cast expects getView() to return an android.webkit.WebView, which is what shadowOf
        // needs.
        WebView web = (WebView) ((X5ProgressWebViewLayout) page.findViewById(R.id.webLayout)).getWebView().getView();
        // Robolectric's WebView fetches nothing; the shadow only records the URL, here the
        // server's web/task.html.
        assertEquals(server.server.url("web/task.html"), shadowOf(web).getLastLoadedUrl());
        View share = page.findViewById(R.id.share_btn);
        // The share button stays hidden until the page reports that it has loaded.
        assertEquals(View.GONE, share.getVisibility());

        // Robolectric's WebView never finishes a page, so onPageFinished is called by hand on the
        // app's own client, with the same URL.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        shareToWeChat(page);
        ServerRule.await(() -> server.log().contains("api/advertise/share/join -> 200"));
        // The join is checked in the server's store: there must be an order row for user 1 and
        // task AD1001.
        assertTrue(server.server.store.table("advertiseOrders").stream().anyMatch(order ->
                order.get("userId").getAsLong() == 1 && order.get("advertiseId").getAsString().equals("AD1001")));
    }

    /** Watching a video ad to its end completes the server task: it is counted in the list and its award reported. */
    @Test
    public void completedVideoTaskIsCountedAndReported() {
        server.logIn("1");
        HomePageActivity home = openTaskTab().get();
        // get(0) relies on the ad page being the first child fragment added to the tab.
        Fragment ads = taskTab(home).getChildFragmentManager().getFragments().get(0);
        assertTrue(ads instanceof AdTaskFragment);
        RecyclerView list = ads.getView().findViewById(R.id.recyclerView);
        // This user gets 2 ad tasks from the server.
        ServerRule.await(() -> list.getAdapter().getItemCount() == 2);

        // btn on row 0 starts the video. The video ad classes shown here report load, show,
        // completion and close without waiting.
        row(list, 0).findViewById(R.id.btn).performClick();
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The row's counter reads "(1/5)" once the completion has been counted. The await covers
        // the time the list takes to reload.
        ServerRule.await(() -> "(1/5)".equals(((TextView) row(list, 0).findViewById(R.id.countRecord)).getText().toString()));
    }
}
