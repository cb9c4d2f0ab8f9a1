/*
 * Router-reachable screen that shows delivery coupons in three tabs backed by
 * DeliveryCouponFragmentPagerAdapter. setView inflates the layout, injects router arguments and
 * sets the title. It then wires the action menu to a tips dialog and links the TabLayout to the
 * ViewPager. Finally it replaces each generated tab with a styled TabLayoutTabItem. loadData does
 * nothing here.
 */
package com.tellebex.module_delivery;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.ui.tab.TabLayoutTabItem;
import com.tellebex.module_delivery.adapter.DeliveryCouponFragmentPagerAdapter;
import com.tellebex.module_delivery.dialog.DeliveryCouponTipsDialog;
import com.tellebex.module_delivery.presenter.DeliveryCouponPresenter;
import com.tellebex.module_delivery.presenter.DeliveryCouponViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;

@Route(path = "/delivery/coupon_page")
public class DeliveryCouponActivity extends BaseBarActivity implements DeliveryCouponViewer {

    @PresenterLifeCycle
    DeliveryCouponPresenter presenter = new DeliveryCouponPresenter(this);

    @Override
    public Activity getActivity() {
        return super.getActivity();
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_delivery_activity_delivery_coupon);
        ARouter.getInstance().inject(this);
        setTitle("我的快递金");
        bindText(R.id.action_menu, "使用说明");
        // The action menu first gets its text and is made visible, then gets a click listener that
        // opens the usage tips dialog.
        bindView(R.id.action_menu, true);
        bindView(R.id.action_menu, v -> new DeliveryCouponTipsDialog(getActivity()).show());
        TabLayout tabLayout = bindView(R.id.tab_layout);
        ViewPager viewPager = bindView(R.id.view_pager);
        DeliveryCouponFragmentPagerAdapter pagerAdapter = new DeliveryCouponFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, one per page, so the custom tab
        // views must be set after this call or they would be replaced.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // getTabAt can return null; such a tab is skipped instead of crashing.
            if (tab == null) continue;
            // The title comes from the adapter's getTitle at the same index. The adapter does not
            // override getPageTitle, so the default tab text would be empty.
            tab.setCustomView(new TabLayoutTabItem(getActivity())
                    .setTextColorStandardMode()
                    .setSelectedTextSize(15, 14)
                    .setShowBottomLine(true)
                    .setTitle(pagerAdapter.getTitle(i))
            );
        }
    }

    @Override
    protected void loadData() {

    }
}
