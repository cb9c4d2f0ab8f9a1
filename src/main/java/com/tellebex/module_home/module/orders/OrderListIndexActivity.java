/*
 * Hosts an order list with a row of three platform tabs above a pager that has one page per order
 * status. Route parameters are injected in setView before the title is chosen. A blank userCode
 * gives the current user's title, and otherwise userName is shown. currPlatform holds the selected
 * platform, and OrderListShowFragment reads it through getPlatform. Tapping a different platform
 * tab posts an OrderListRefreshEvent on the default EventBus so subscribers reload. loadData
 * builds the status list, hands it to the pager adapter and restyles each tab.
 */
package com.tellebex.module_home.module.orders;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.ui.tab.TabLayoutTabItem;
import com.tellebex.module_home.R;
import com.tellebex.module_home.adapter.OrderIndexFragmentPagerAdapter;
import com.tellebex.module_home.bean.OrderTypeVo;
import com.tellebex.module_home.module.orders.event.OrderListRefreshEvent;
import com.tellebex.module_home.module.orders.presenter.OrderListIndexPresenter;
import com.tellebex.module_home.module.orders.presenter.OrderListIndexViewer;
import com.tellebex.module_home.utils.OrderStatusUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.java.TextUtil;

@Route(path = "/home/order_list_index")
public class OrderListIndexActivity extends BaseBarActivity implements OrderListIndexViewer {
    /**
     * Platform codes stored in currPlatform and compared in choosePlatform. TAO_BAO is selected at
     * start.
     */
    private static final int PDD = 1;
    private static final int TAO_BAO = 2;
    private static final int JD = 3;

    @PresenterLifeCycle
    OrderListIndexPresenter presenter = new OrderListIndexPresenter(this);
    // UI
    private TabLayout mHomeTabLayout;
    private ViewPager mHomePager;
    private TabLayoutTabItem pddTab, tbTab, jdTab;
    // param
    @Autowired(name = "userCode")
    public String userCode;
    @Autowired(name = "userName")
    public String userName;
    @Autowired(name = "isPlat")
    public int isPlat;

    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    /**
     * 当前平台
     */
    public int currPlatform;

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_home_activity_order_list_index);
        // Must run before the title check below, because it fills userCode, userName and isPlat
        // from the launch intent.
        ARouter.getInstance().inject(this);
        // TOP
        if (TextUtil.isEmpty(userCode)) {
            setTitle("我的订单");
        } else {
            setTitle(userName + "的订单");
        }
        // TAB
        mHomeTabLayout = bindView(R.id.home_tab_layout);
        // Pager
        mHomePager = bindView(R.id.home_pager);
        // Platform tabs
        tbTab = bindView(R.id.taobao, v -> choosePlatform(TAO_BAO, true));
        tbTab.setSelectedTextSize(15, 14).setTextColorStandardMode().setShowBottomLine(true).setTitle("淘宝");
        pddTab = bindView(R.id.pdd, v -> choosePlatform(PDD, true));
        pddTab.setSelectedTextSize(15, 14).setTextColorStandardMode().setShowBottomLine(true).setTitle("拼多多");
        jdTab = bindView(R.id.jd, v -> choosePlatform(JD, true));
        jdTab.setSelectedTextSize(15, 14).setTextColorStandardMode().setShowBottomLine(true).setTitle("京东");

        // Passes false so no refresh event is posted at startup, even though currPlatform changes
        // here from its default 0 to 2.
        choosePlatform(TAO_BAO, false);
    }

    /**
     * Marks only the tab that matches type as selected and stores type in currPlatform. An event
     * is posted only when sendEvent is true and the platform really changed, so tapping the
     * already selected Taobao tab posts nothing.
     */
    private void choosePlatform(int type, boolean sendEvent) {
        tbTab.setSelected(type == TAO_BAO);
        pddTab.setSelected(type == PDD);
        jdTab.setSelected(type == JD);
        int oldType = currPlatform;
        currPlatform = type;

        if (sendEvent) {
            if (oldType != currPlatform) {
                EventBus.getDefault().post(new OrderListRefreshEvent());
            }
        }
    }

    /**
     * 获取当前平台
     */
    public int getPlatform() {
        return currPlatform;
    }

    @Override
    protected void loadData() {
        // One entry for each status code from 0 to 4, each titled by OrderStatusUtils. The adapter
        // gets this list together with userCode and isPlat.
        List<OrderTypeVo> voList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            voList.add(new OrderTypeVo(i, OrderStatusUtils.getStatusStr(i)));
        }
        OrderIndexFragmentPagerAdapter pagerAdapter = new OrderIndexFragmentPagerAdapter(getSupportFragmentManager(),
                voList, userCode, isPlat);
        mHomePager.setAdapter(pagerAdapter);
        // Linking the tab layout to the pager creates tabs from the adapter, and the loop below
        // then replaces their views.
        mHomeTabLayout.setupWithViewPager(mHomePager);
        // 设置自定义Tab视图
        for (int i = 0; i < mHomeTabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = mHomeTabLayout.getTabAt(i);
            // getTabAt can return null, and such a tab is skipped.
            if (tabAt == null) continue;
            // Each tab gets a custom view titled by the adapter's getTitle for the same index.
            TabLayoutTabItem tabLayoutTabItem = new TabLayoutTabItem(getActivity());
            tabLayoutTabItem.setSelectedTextSize(15, 14).setTextColorStandardMode().setTitle(pagerAdapter.getTitle(i));
            tabAt.setCustomView(tabLayoutTabItem);
        }
    }
}
