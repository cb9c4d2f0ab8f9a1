/*
 * Hosts the task screen's tab pager, whose tab set depends on the stored "audit" flag, and can
 * open a requested sub-tab. setView injects the routed subIndex, builds the pager adapter and
 * styled tab views, then jumps to subIndex once if it is a valid non-first tab. updateArguments
 * lets a caller switch tabs later through a new Bundle, but only once the fragment is added and
 * the pager exists.
 */
package com.tellebex.module_task;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.tellebex.common_impl.utils.SpUtils;
import com.tellebex.common_module.base.BaseBarFragment;
import com.tellebex.common_module.ui.tab.TabLayoutTabItem;
import com.tellebex.module_task.adapter.TaskIndexFragmentPagerAdapter;
import com.tellebex.module_task.presenter.TaskIndexPresenter;
import com.tellebex.module_task.presenter.TaskIndexViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.device.StatusBarFontColorUtil;
import tellebex.common.util_lib.view.Res;

@Route(path = "/task/index_fragment")
public class TaskIndexFragment extends BaseBarFragment implements TaskIndexViewer {

    /**
     * Filled by ARouter injection in setView; zero or out of range leaves the first tab selected.
     */
    @Autowired(name = "subIndex")
    public int subIndex;

    @PresenterLifeCycle
    TaskIndexPresenter presenter = new TaskIndexPresenter(this);
    private ViewPager mViewPager;

    @Override
    protected void onPageInTop() {
        super.onPageInTop();
        StatusBarFontColorUtil.setStatusBarWhiteFontMode(getActivity());
    }

    @Override
    protected int getActionBarLayoutId() {
        return R.layout.module_task_action_bar;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.module_task_activity_task_index;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setView(@Nullable Bundle bundle) {
        // Injection must run before subIndex is read at the end of this method.
        ARouter.getInstance().inject(this);

        bindView(R.id.action_back, false);
        setTitle("赚赚钱");

        TabLayout tabLayout = bindView(R.id.tab_layout);

        mViewPager = bindView(R.id.view_pager);
        // A missing "audit" key counts as true, which gives the two-tab layout; false gives three
        // tabs.
        final TaskIndexFragmentPagerAdapter fragmentPagerAdapter = new TaskIndexFragmentPagerAdapter(getChildFragmentManager(), SpUtils.getPublicMMKV().getBoolean("audit", true));
        mViewPager.setAdapter(fragmentPagerAdapter);
        // The adapter does not override getPageTitle, so the tabs get no text here; the custom
        // views below set each title from getTitle(i).
        tabLayout.setupWithViewPager(mViewPager);

        for (int i = 0, len = tabLayout.getTabCount(); i < len; i++) {
            final TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt == null) {
                continue;
            }
            // Both colour arguments are white and both sizes are 16, so selected and unselected
            // tabs share colour and text size.
            tabAt.setCustomView(new TabLayoutTabItem(getActivity())
                    .setSelectTextColor(Res.color(R.color.lb_cm_white), Res.color(R.color.lb_cm_white))
                    .setShowBottomLine(true)
                    .setSelectedTextSize(16, 16)
                    .setTitle(fragmentPagerAdapter.getTitle(i))
            );
        }
        // Zero is skipped because the pager already starts on the first page. Resetting to 0 stops
        // a later setView on this instance from jumping again, e.g. subIndex 2 with three tabs
        // selects the third tab only once.
        if (subIndex > 0 && subIndex < tabLayout.getTabCount()) {
            mViewPager.setCurrentItem(subIndex);
            subIndex = 0;
        }
    }

    @Override
    public void updateArguments(Bundle argumentss) {
        super.updateArguments(argumentss);

        int index = -1;
        if (argumentss != null) {
            index = argumentss.getInt("subIndex", -1);
        }
        // The index is checked against the live adapter count, so an index of 2 is ignored when
        // only two tabs exist.
        if (index >= 0 && isAdded() && mViewPager != null && index < mViewPager.getAdapter().getCount()) {
            mViewPager.setCurrentItem(index);
        }
    }
}
