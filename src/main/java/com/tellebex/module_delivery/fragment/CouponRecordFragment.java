/*
 * Record page that hosts the per-type record tabs and loads their shared summary counts. loadData
 * puts the status view into loading and asks the presenter for a preload. The presenter answers
 * through setDestroyCountVO, which caches the counts, hides the status view, shows the total and
 * posts a DestroyCountRefreshEvent for the sub pages. A new sub page can also read the cached
 * counts through getDestroyCountVO. A CouponRecordRefreshEvent, which CouponUseFragment posts
 * after a coupon is used, repeats the whole load.
 */
package com.tellebex.module_delivery.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.common_module.ui.tab.TabLayoutTabItem;
import com.tellebex.module_delivery.R;
import com.tellebex.module_delivery.adapter.DeliveryRecordFragmentPagerAdapter;
import com.tellebex.module_delivery.bean.DestroyCountVO;
import com.tellebex.module_delivery.events.CouponRecordRefreshEvent;
import com.tellebex.module_delivery.events.DestroyCountRefreshEvent;
import com.tellebex.module_delivery.presenter.CouponRecordPresenter;
import com.tellebex.module_delivery.presenter.CouponRecordViewer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.java.TextUtil;

/**
 * 核销记录页面
 */
public class CouponRecordFragment extends BaseFragment
        implements CouponRecordViewer {

    @PresenterLifeCycle
    CouponRecordPresenter presenter = new CouponRecordPresenter(this);
    private StatusViewHelper statusViewHelper;
    /**
     * Stays null until the presenter's first callback, so sub pages built before then get null
     * from getDestroyCountVO.
     */
    private DestroyCountVO destroyCountVO;

    @Override
    protected int getContentViewId() {
        return R.layout.module_delivery_fragment_coupon_record;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        StatusViewHelper.Builder builder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        // The empty view doubles as the error view: its text asks the user to tap, and the tap
        // reruns loadData.
        builder.setEmptyText("数据请求出错，请点击重试~");
        builder.setOpposeView(findViewById(R.id.contentLayout));
        builder.setEmptyClickListener(v -> loadData());
        statusViewHelper = builder.build();


        TabLayout tabLayout = bindView(R.id.tab_layout);
        ViewPager viewPager = bindView(R.id.view_pager);
        DeliveryRecordFragmentPagerAdapter adapter = new DeliveryRecordFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Runs after setupWithViewPager because that call creates one tab per adapter page. Each
        // of those tabs is then given a custom view titled from adapter.getTitle(i).
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TabLayoutTabItem tabLayoutTabItem = new TabLayoutTabItem(getActivity());
                tab.setCustomView(tabLayoutTabItem
                        .setTextColorStandardMode()
                        .setShowBottomLine(true)
                        .setSelectedTextSize(15, 14)
                        .setTitle(adapter.getTitle(i)));
            }
        }
    }

    @Override
    protected void loadData() {
        statusViewHelper.statusLoading();
        presenter.preLoad(statusViewHelper);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponRecordRefreshEvent(CouponRecordRefreshEvent event) {
        loadData();
    }

    // 快递销毁计数
    @Nullable
    DestroyCountVO getDestroyCountVO() {
        return destroyCountVO;
    }

    @Override
    public void setDestroyCountVO(@NonNull DestroyCountVO destroyCountVO) {
        this.destroyCountVO = destroyCountVO;
        statusViewHelper.hide();
        // An empty total shows "-", and otherwise the value gets a ¥ prefix, so a total of "12.5"
        // shows "¥12.5".
        bindText(R.id.total_amount, TextUtil.isEmpty(destroyCountVO.total) ? "-" : "¥" + destroyCountVO.total);
        // Sub pages that are already built pick up their per-type counts from this event.
        EventBus.getDefault().post(new DestroyCountRefreshEvent(destroyCountVO));
    }
}
