/*
 * Lists monthly profit reports in a vertical RecyclerView. setView creates the adapter, loadData
 * asks the presenter for a number of months read from the fragment arguments, and
 * updateMonthReport passes the returned list to the adapter with setCollection.
 */
package com.tellebex.module_person_info.module.new_profit.module;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.adapter.ProfitMonthReportAdapter;
import com.tellebex.module_person_info.bean.ProfitMonthVo;
import com.tellebex.module_person_info.module.new_profit.presenter.ProfitMonthPresenter;
import com.tellebex.module_person_info.module.new_profit.presenter.ProfitMonthViewer;

import java.util.List;

import tellebex.base.framework.mvp.PresenterLifeCycle;

/**
 * 历史月报
 */
public class ProfitMonthFragment extends BaseFragment implements ProfitMonthViewer {

	@PresenterLifeCycle
	ProfitMonthPresenter presenter = new ProfitMonthPresenter(this);

	@Override
	protected int getContentViewId() {
		return R.layout.module_person_fragment_profit_month;
	}

	/**
	 * Set in setView and used by updateMonthReport, so a report that arrives before setView runs
	 * would find it null.
	 */
	private ProfitMonthReportAdapter profitDayReportAdapter;

	@Override
	protected void setView(@Nullable Bundle savedInstanceState) {
		RecyclerView recyclerView = bindView(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
		recyclerView.setAdapter(profitDayReportAdapter = new ProfitMonthReportAdapter(getActivity()));
	}

	@Override
	protected void loadData() {
		// The fragment must be created with an arguments Bundle; if the Bundle has no "months"
		// key, 3 months are requested.
		presenter.requestMonthReport(getArguments().getInt("months", 3));
	}

	@Override
	public void updateMonthReport(List<ProfitMonthVo> dataCollection) {
		profitDayReportAdapter.setCollection(dataCollection);
	}
}
