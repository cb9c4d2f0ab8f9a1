/*
 * Screen that hosts the bill pages as tabs. BillFragmentPagerAdapter provides the pages and their
 * titles, and the TabLayout is linked to the ViewPager so that it builds one tab per page. Each
 * tab then gets a custom title view. loadData does nothing, because each page fragment loads its
 * own list.
 */
package com.tellebex.module_person_info.module.bill;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.ui.tab.TabLayoutTabItem;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.adapter.BillFragmentPagerAdapter;
import com.tellebex.module_person_info.module.bill.presenter.BillIndexPresenter;
import com.tellebex.module_person_info.module.bill.presenter.BillIndexViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;

@Route(path = "/person/bill_index")
public class BillIndexActivity extends BaseBarActivity implements BillIndexViewer {

    @PresenterLifeCycle
    BillIndexPresenter presenter = new BillIndexPresenter(this);

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_person_activity_bill_index);
        setTitle("收支明细");

        TabLayout tabLayout = bindView(R.id.tab_layout);
        ViewPager viewPager = bindView(R.id.view_pager);
        BillFragmentPagerAdapter adapter = new BillFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Linking the TabLayout creates its tabs from the adapter, so it has to run before the
        // loop below. Custom views set before this call would be replaced along with the tabs.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // getTabAt can return null, so a missing tab is skipped instead of throwing.
            if (tab == null) {
                continue;
            }

            tab.setCustomView(
                    new TabLayoutTabItem(getActivity())
                            .setTextColorStandardMode()
                            .setShowBottomLine(true)
                            .setSelectedTextSize(15, 14)
                            .setTitle(adapter.getTitle(i))
            );
        }
    }

    @Override
    public Activity getActivity() {
       // Returns this activity itself, whatever the superclass returns. The tab item views built
       // above use it as their context.
       super.getActivity();
       return this;
    }

    @Override
    protected void loadData() {

    }

}
