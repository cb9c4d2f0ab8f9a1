/*
 * Hosts the task tabs: a ViewPager fed by NormalTaskFragmentPagerAdapter and linked to a
 * TabLayout. Once setupWithViewPager has created the tabs, each one gets a custom TabLayoutTabItem
 * titled from the adapter. loadData is empty, so any data loading is left to the pages.
 */
package com.tellebex.module_task.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.common_module.ui.tab.TabLayoutTabItem;
import com.tellebex.module_task.R;
import com.tellebex.module_task.adapter.NormalTaskFragmentPagerAdapter;
import com.tellebex.module_task.fragment.presenter.NormalTaskPresenter;
import com.tellebex.module_task.fragment.presenter.NormalTaskViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;

public class NormalTaskFragment extends BaseFragment implements NormalTaskViewer {

    @PresenterLifeCycle
    NormalTaskPresenter presenter = new NormalTaskPresenter(this);

    @Override
    protected int getContentViewId() {
        return R.layout.module_task_activity_normal_task;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        TabLayout tabLayout = bindView(R.id.tab_layout);
        ViewPager viewPager = bindView(R.id.view_pager);
        // Uses the child fragment manager, so the pages are nested fragments owned by this
        // fragment.
        NormalTaskFragmentPagerAdapter adapter = new NormalTaskFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);
        // Must follow setupWithViewPager, which builds one tab per adapter page. Each tab then
        // gets a custom item titled from the adapter at the same index.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // getTabAt can return null, so only existing tabs are decorated.
            if (tab != null) {
                tab.setCustomView(new TabLayoutTabItem(getActivity())
                        .setTextColorStandardMode()
                        .setShowBottomLine(true)
                        .setSelectedTextSize(14, 14)
                        .setTitle(adapter.getTitle(i)));
            }
        }
    }

    @Override
    protected void loadData() {

    }
}
