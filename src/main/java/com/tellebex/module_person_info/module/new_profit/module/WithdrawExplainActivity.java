/*
 * Shows a static withdrawal explanation page from its layout under a fixed title. The presenter is
 * declared with @PresenterLifeCycle, and no method here calls it.
 */
package com.tellebex.module_person_info.module.new_profit.module;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.module.new_profit.presenter.WithdrawExplainPresenter;
import com.tellebex.module_person_info.module.new_profit.presenter.WithdrawExplainViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;

@Route(path = "/person/withdraw_explain")
public class WithdrawExplainActivity extends BaseBarActivity implements WithdrawExplainViewer {

	@PresenterLifeCycle
	WithdrawExplainPresenter presenter = new WithdrawExplainPresenter(this);

	@Override
	public Activity getActivity() {
		// The result of super.getActivity() is dropped and this activity is returned.
		super.getActivity();
		return this;
	}

	@Override
	protected int getActionBarLayoutId() {
		return R.layout.module_person_action_bar;
	}

	@Override
	protected void setView(@Nullable Bundle savedInstanceState) {
		setContentView(R.layout.module_person_activity_withdraw_explain);
		setTitle("提现说明");
	}

	/**
	 * The page text comes from the layout, so nothing is loaded.
	 */
	@Override
	protected void loadData() {

	}
}
