/*
 * Shows the monthly history as tabs. A ProfitMonthFragmentPagerAdapter feeds a ViewPager, and the
 * TabLayout builds its tabs from that pager. Each tab then gets a custom TabLayoutTabItem view
 * titled by adapter.getTitle. The pages load their own data, so the activity's loadData is empty.
 */
package com.tellebex.module_person_info.module.new_profit.module;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.ui.tab.TabLayoutTabItem;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.adapter.ProfitMonthFragmentPagerAdapter;
import com.tellebex.module_person_info.module.new_profit.presenter.ProfitMonthReportPresenter;
import com.tellebex.module_person_info.module.new_profit.presenter.ProfitMonthReportViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;

@Route(path = "/person/profit_month_history")
public class ProfitMonthReportActivity extends BaseBarActivity implements ProfitMonthReportViewer {

	@PresenterLifeCycle
	ProfitMonthReportPresenter presenter = new ProfitMonthReportPresenter(this);

	@Override
	public Activity getActivity() {
		super.getActivity();
		return this;
	}

	@Override
	protected int getActionBarLayoutId() {
		return R.layout.module_person_action_bar;
	}

	@Override
	protected void setView(@Nullable Bundle savedInstanceState) {
		setContentView(R.layout.module_person_activity_profit_month_report);

		setTitle("历史月报");

		final TabLayout tabLayout = bindView(R.id.tab_layout);
		ViewPager viewPager = bindView(R.id.view_pager);
		final ProfitMonthFragmentPagerAdapter adapter =
				new ProfitMonthFragmentPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(adapter);
		// setupWithViewPager creates one tab per adapter page, so the loop below has to run after
		// it or it finds no tabs to style.
		tabLayout.setupWithViewPager(viewPager);

		for (int i = 0; i < tabLayout.getTabCount(); i++) {
			TabLayout.Tab tabAt = tabLayout.getTabAt(i);
			// getTabAt can return null, so a missing tab is skipped and no custom view is set for
			// it.
			if (tabAt != null) {
				tabAt.setCustomView(new TabLayoutTabItem(getActivity())
						.setTextColorStandardMode()
						.setShowBottomLine(true)
						.setSelectedTextSize(15, 14)
						.setTitle(adapter.getTitle(i)));
			}
		}

	}

	/**
	 * Nothing to load here; each page fragment loads its own report.
	 */
	@Override
	protected void loadData() {

	}
}
