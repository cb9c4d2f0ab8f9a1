/*
 * Hosts the home tabs in one container and switches them by hiding and showing rather than
 * replacing, so each tab keeps its state. setView resolves every tab's fragment once into
 * fragments, reusing those the FragmentManager restored under their route tag, and wires each tab
 * button; on a fresh start it selects from the launch intent, and onNewIntent selects again from
 * each new intent. Both intent paths go through tabIndex, which turns the "tab" extra into an
 * index, and the two-argument selectTab, which owns the transaction and passes the extras on.
 */
package com.tellebex.app_home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_module.base.BaseActivity;
import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.wengweng.module.test.TestEnterPresenter;

import tellebex.base.framework.mvp.PresenterLifeCycle;

/**
 * The home page: a bottom tab bar over the tab fragments, each found by its route. A tab whose fragment is not in
 * the build stays hidden. "tab" (a tab route or its index) selects the tab; the extras ("subIndex") go to the
 * selected fragment: as its arguments when it is first shown, through updateArguments after that.
 */
@Route(path = "/app/home_page")
public class HomePageActivity extends BaseActivity {
    /**
     * Each route is also the fragment's tag in the FragmentManager, and its position must match
     * TAB_IDS, since both arrays are read with the same index.
     */
    static final String[] TAB_ROUTES = {
            "/main/index_fragment",
            "/main/choosy_index_fragment",
            "/community/index_fragment",
            "/task/index_fragment",
            "/person/index_fragment"
    };
    private static final int[] TAB_IDS = {R.id.tab_home_index, R.id.tab_choosy, R.id.tab_community, R.id.tab_task, R.id.tab_person};

    // Declared for ARouter, which copies these parameters from a route URI's query into the extras.
    @Autowired
    String tab;
    @Autowired
    int subIndex;

    /**
     * One slot per route; a slot stays null when the route does not resolve, and every later loop
     * checks for that.
     */
    private final Fragment[] fragments = new Fragment[TAB_ROUTES.length];

    @PresenterLifeCycle
    TestEnterPresenter testEnterPresenter = new TestEnterPresenter(this);

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.app_home_activity_home_page);
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < TAB_ROUTES.length; i++) {
            // After a recreation the FragmentManager has already restored the fragment under its
            // tag, so it is reused instead of building a second copy by route.
            Fragment fragment = manager.findFragmentByTag(TAB_ROUTES[i]);
            fragments[i] = fragment != null ? fragment : (Fragment) ARouter.getInstance().build(TAB_ROUTES[i]).navigation(this);
            int index = i;
            // index is copied because the lambda needs an effectively final value; a click passes
            // null extras, so a tab picked by hand gets no arguments or updateArguments call.
            bindView(TAB_IDS[i], v -> selectTab(index, null)).setVisibility(fragments[i] != null ? View.VISIBLE : View.GONE);
        }
        // On a restore the FragmentManager brings back which fragments were shown and hidden, so
        // the launch intent is not applied again.
        if (savedInstanceState == null) {
            selectTab(getIntent());
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls see the latest extras and not the ones the screen
        // was first launched with.
        setIntent(intent);
        selectTab(intent);
    }

    private void selectTab(Intent intent) {
        int index = tabIndex(intent.getStringExtra("tab"));
        // With no valid "tab", the first hosted tab is chosen; the loop stops at the first
        // non-null slot because index is then no longer negative.
        for (int i = 0; index < 0 && i < fragments.length; i++) {
            index = fragments[i] != null ? i : -1;
        }
        // Still -1 only when no tab fragment resolved at all, and then nothing is selected.
        if (index >= 0) {
            selectTab(index, intent.getExtras());
        }
    }

    /**
     * The index of a tab route or of an index given as text; -1 when it names no hosted tab.
     */
    private int tabIndex(String tab) {
        int index = -1;
        if (!TextUtils.isEmpty(tab)) {
            // Digits are read as an index and other text as a route: "2" gives 2,
            // "/task/index_fragment" gives 3, and an unknown route gives -1 from indexOf.
            index = TextUtils.isDigitsOnly(tab) ? Integer.parseInt(tab) : java.util.Arrays.asList(TAB_ROUTES).indexOf(tab);
        }
        // Out-of-range numbers and tabs whose fragment is not in the build both fall back to -1,
        // which the caller treats as no choice.
        return index >= 0 && index < fragments.length && fragments[index] != null ? index : -1;
    }

    private void selectTab(int index, @Nullable Bundle extras) {
        Fragment fragment = fragments[index];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Marks only the chosen button as selected, so the bar's selected-state drawables
            // follow the tab.
            findViewById(TAB_IDS[i]).setSelected(i == index);
            if (i != index && fragments[i] != null && fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        // Read before the commit, because after commitNow a new fragment would report added too
        // and would wrongly get updateArguments.
        boolean added = fragment.isAdded();
        if (added) {
            transaction.show(fragment);
        } else {
            if (extras != null) {
                // Arguments can only be set before the fragment is added, so an already added
                // fragment receives the extras through updateArguments instead.
                fragment.setArguments(extras);
            }
            transaction.add(R.id.home_pager, fragment, TAB_ROUTES[index]);
        }
        // Runs the transaction at once, so the next isAdded check sees this state and
        // updateArguments reaches a fragment that is already shown.
        transaction.commitNow();
        if (added && extras != null && fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).updateArguments(extras);
        }
    }
}
