/*
 * Hosts a two-page community screen: setView inflates the layout, builds a
 * CommunityFragmentPagerAdapter on the child fragment manager, links the TabLayout to the
 * ViewPager, then swaps each generated tab for a styled TabLayoutTabItem titled from the adapter.
 * The presenter is created with this fragment as its viewer and is marked with PresenterLifeCycle
 * for the framework; loadData has no body.
 */
package com.tellebex.module_community;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.common_module.ui.tab.TabLayoutTabItem;
import com.tellebex.module_community.adapter.CommunityFragmentPagerAdapter;
import com.tellebex.module_community.presenter.CommunityIndexPresenter;
import com.tellebex.module_community.presenter.CommunityIndexViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;

@Route(path = "/community/index_fragment")
public class CommunityIndexFragment extends BaseFragment implements CommunityIndexViewer {
    @PresenterLifeCycle
    CommunityIndexPresenter presenter = new CommunityIndexPresenter(this);


    @Override
    protected int getContentViewId() {
        return R.layout.module_community_fragment_community_index;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        TabLayout tabLayout = bindView(R.id.tab_layout);
        ViewPager viewPager = bindView(R.id.view_pager);

        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the hosting activity.
        CommunityFragmentPagerAdapter adapter = new CommunityFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so the loop below has to run after
        // it for getTabCount to match the pages and for each tab index to line up with
        // adapter.getTitle.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            // getTabAt can return null, and such a tab keeps its default view.
            if (tabAt != null) {
                TabLayoutTabItem tabLayoutTabItem = new TabLayoutTabItem(getActivity())
                        .setTextColorStandardMode()
                        .setShowBottomLine(true)
                        .setSelectedTextSize(14, 14)
                        .setTitle(adapter.getTitle(i));
                tabAt.setCustomView(tabLayoutTabItem);
            }
        }
    }

    @Override
    protected void loadData() {

    }
}
