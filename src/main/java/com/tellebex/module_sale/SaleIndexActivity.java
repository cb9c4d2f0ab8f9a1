/*
 * Builds a two-page tabbed screen. A ViewPager is fed by SaleIndexFragmentAdapter, and a TabLayout
 * is linked to it. Each tab then gets a custom tab view whose title comes from the adapter.
 * setView builds all of this once. setCurrentItem lets other code switch pages, and it works only
 * after setView has assigned mViewPager. loadData is left empty here.
 */
package com.tellebex.module_sale;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.ui.tab.TabLayoutTabItem;
import com.tellebex.module_sale.adapter.SaleIndexFragmentAdapter;
import com.tellebex.module_sale.presenter.SaleIndexPresenter;
import com.tellebex.module_sale.presenter.SaleIndexViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;

@Route(path = "/sale/index_page")
public class SaleIndexActivity extends BaseBarActivity implements SaleIndexViewer {

    @PresenterLifeCycle
    SaleIndexPresenter presenter = new SaleIndexPresenter(this);
    /**
     * Assigned only in setView. Any call to setCurrentItem before that throws a
     * NullPointerException.
     */
    private ViewPager mViewPager;

    @Override
    protected int getActionBarLayoutId() {
        return R.layout.module_sale_action_bar;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_sale_activity_sale_index);

        setTitle("我要卖货");

        TabLayout tabLayout = bindView(R.id.tab_layout);
        mViewPager = bindView(R.id.view_pager);
        SaleIndexFragmentAdapter fragmentAdapter = new SaleIndexFragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(fragmentAdapter);
        // setupWithViewPager creates one tab per adapter page, which gives two tabs here. The
        // adapter does not override getPageTitle, so the visible titles come from getTitle through
        // the custom views below.
        tabLayout.setupWithViewPager(mViewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // getTabAt can return null, so each tab is checked before its custom view is set.
            if (tab != null) {
                tab.setCustomView(new TabLayoutTabItem(getActivity())
                        .setTextColorStandardMode()
                        .setSelectedTextSize(16, 16)
                        .setShowBottomLine(true)
                        .setTitle(fragmentAdapter.getTitle(i)));
            }
        }
    }

    public void setCurrentItem(int position) {
        // false makes the pager jump straight to the page without the smooth scroll animation.
        mViewPager.setCurrentItem(position, false);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public Activity getActivity() {
        // The parent's result is discarded, and this activity is always returned.
        super.getActivity();
        return this;
    }
}
