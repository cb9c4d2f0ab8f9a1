/*
 * Shows a channel's product area as tabs with one page per category. setView first injects title
 * and productChannel from the Intent, then resolves the title and binds the tab layout and pager.
 * loadData asks the presenter for categories, and the presenter calls setCategoryList back. That
 * callback builds the pager adapter and the custom tab views, and styles the indicator. The views
 * must be bound in setView before setCategoryList runs.
 */
package com.tellebex.module_home.module.ninenine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.ui.tab.TabLayoutTabItem;
import com.tellebex.common_module.ui.view.ProxyDrawable;
import com.tellebex.module_home.R;
import com.tellebex.module_home.adapter.CategoryFragmentPagerAdapter;
import com.tellebex.module_home.bean.CategoryVo;
import com.tellebex.module_home.module.ninenine.presenter.NineNinePresenter;
import com.tellebex.module_home.module.ninenine.presenter.NineNineViewer;

import java.util.List;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.device.DensityUtil;
import tellebex.common.util_lib.java.CollectionUtils;
import tellebex.common.util_lib.java.TextUtil;
import tellebex.common.util_lib.view.Res;

/**
 * @description: 9.9元专区 & 低价包邮专区
 */
@Route(path = "/home/category_area")
public class NineNineActivity extends BaseBarActivity implements NineNineViewer {
    // 低价包邮
    public static final int CHANNEL_FREE_SHIPPING = 1000;

    @PresenterLifeCycle
    NineNinePresenter presenter = new NineNinePresenter(this);

    @Autowired(name = "title")
    public String title;
    @Autowired(name = "productChannel")
    public int productChannel = 5;

    private ViewPager mHomePager;
    private TabLayout mHomeTabLayout;


    @Override
    public Activity getActivity() {
        return super.getActivity();
    }

    @Override
    protected int getActionBarLayoutId() {
        return R.layout.module_home_action_bar;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_home_activity_nine_nine);

        // Injection must come before the title check below; otherwise title is still null and
        // productChannel still 5.
        ARouter.getInstance().inject(this);

        // With an empty title, the title is derived from the channel: 1000 gives "低价包邮专区" and any
        // other channel gives "9.9元专区".
        if (TextUtil.isEmpty(title)) {
            this.title = (productChannel == CHANNEL_FREE_SHIPPING) ? "低价包邮专区" : "9.9元专区";
        }
        setTitle(title);

        mHomeTabLayout = bindView(R.id.tab_layout);
        mHomePager = bindView(R.id.view_pager);
    }

    @Override
    protected void loadData() {
        // Relies on setView having run so the category callback can use the bound pager and tab
        // layout.
        presenter.preLoad(productChannel);
    }


    @Override
    public void setCategoryList(@Nullable List<CategoryVo> list) {
        // On request failure the list arrives as null and is handed to the adapter as is.
        CategoryFragmentPagerAdapter mAdapter = new CategoryFragmentPagerAdapter(getSupportFragmentManager(), list);
        mHomePager.setAdapter(mAdapter);
        mHomeTabLayout.setupWithViewPager(mHomePager);

        // Four or fewer categories share the width in fixed mode, for example 4 gives MODE_FIXED,
        // while 5 or more scroll.
        int mode = CollectionUtils.getSize(list) <= 4 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE;
        mHomeTabLayout.setTabMode(mode);

        // setupWithViewPager has just created one tab per adapter page; each one is replaced with
        // a custom view.
        for (int i = 0; i < mHomeTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mHomeTabLayout.getTabAt(i);
            if (tab == null) continue;

            // The per-tab bottom line is shown only in fixed mode; in scrollable mode the
            // indicator is drawn on the tab strip below instead.
            tab.setCustomView(
                    new TabLayoutTabItem(getActivity())
                            .setTextColorStandardMode()
                            .setSelectedTextSize(15, 14)
                            .setShowBottomLine(mode != TabLayout.MODE_SCROLLABLE)
                            .setBottomLineColor(Res.color(R.color.lb_cm_main))
                            .setTitle(mAdapter.getTitle(i)));
        }

        if (mode == TabLayout.MODE_SCROLLABLE) {
            // Treats the first child of the TabLayout as the tab strip; the null check covers a
            // layout with no children.
            View tabStrip = mHomeTabLayout.getChildAt(0);
            if (tabStrip != null) {
                ProxyDrawable proxyDrawable = new ProxyDrawable(tabStrip);
                proxyDrawable.setRounded(false);
                proxyDrawable.setIndicatorColor(Res.color(R.color.lb_cm_main));
                // Insets the indicator by 6dp on each side, converted to pixels for the current
                // density.
                proxyDrawable.setIndicatorPaddingLeft(DensityUtil.dip2px(6));
                proxyDrawable.setIndicatorPaddingRight(DensityUtil.dip2px(6));
                tabStrip.setBackground(proxyDrawable);
            }
        }

    }
}
