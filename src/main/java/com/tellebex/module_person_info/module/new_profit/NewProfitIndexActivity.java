/*
 * Shows the profit summary screen. setView sets the title, points the action-bar menu and three
 * links at RouteHandle routes, and binds two ProfitFormStyle1 panels whose titles link to the
 * daily and monthly history screens. loadData asks the presenter for the income record, and the
 * presenter answers through updateInfo with one ProfitTotalVo that fills the three amount texts
 * and both panels. updateInfo uses the panel fields, so it depends on setView having run first.
 */
package com.tellebex.module_person_info.module.new_profit;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.bean.ProfitTotalVo;
import com.tellebex.module_person_info.module.new_profit.presenter.NewProfitIndexPresenter;
import com.tellebex.module_person_info.module.new_profit.presenter.NewProfitIndexViewer;
import com.tellebex.module_person_info.module.new_profit.ui.ProfitFormStyle1;

import tellebex.base.framework.mvp.PresenterLifeCycle;

/**
 * 收益记录
 */
@Route(path = "/person/my_profit")
public class NewProfitIndexActivity extends BaseBarActivity implements NewProfitIndexViewer {

	@PresenterLifeCycle
	NewProfitIndexPresenter presenter = new NewProfitIndexPresenter(this);

	private ProfitFormStyle1 yesterdayForm;
	private ProfitFormStyle1 thisMonthForm;

	@Override
	public Activity getActivity() {
		// The result of super.getActivity() is dropped and this activity is always returned, so
		// the presenter gets this screen as its Activity.
		super.getActivity();
		return this;
	}

	@Override
	protected int getActionBarLayoutId() {
		return R.layout.module_person_action_bar;
	}

	@Override
	protected void setView(@Nullable Bundle savedInstanceState) {
		setContentView(R.layout.module_person_activity_new_profit_index);

		setTitle("收益记录");
		bindText(R.id.action_menu, "明细");
		// The menu text is set before the menu's click route is bound, so it shows the detail
		// label and opens the bill list.
		bindView(R.id.action_menu, true);
		bindView(R.id.action_menu, v -> RouteHandle.handle("/person/bill_index"));
		bindView(R.id.withdraw_explain, v -> RouteHandle.handle("/person/withdraw_explain"));
		bindView(R.id.word_explain, v -> RouteHandle.handle("/person/word_explain"));
		bindView(R.id.go_to_withdraw, v -> RouteHandle.handle("/person/withdraw_index"));

		// 昨日日报
		yesterdayForm = bindView(R.id.yesterday_report);
		// 本月月报
		thisMonthForm = bindView(R.id.month_report);

		yesterdayForm.setTitleData("昨日日报", "历史日报", v -> {
			RouteHandle.handle("/person/profit_day_history");
		});

		thisMonthForm.setTitleData("本月月报", "历史月报", v -> {
			RouteHandle.handle("/person/profit_month_history");
		});
	}

	@Override
	protected void loadData() {
		presenter.requestIncomeRecord();
	}

	@Override
	public void updateInfo(ProfitTotalVo vo) {
		// 总收益额
		bindText(R.id.totalProfit, vo.totalProfit);
		// 提现总金额
		bindText(R.id.totalWithdrawAmount, vo.totalWithdrawAmount);
		// 可提现金额
		bindText(R.id.amount, vo.amount);

		// Both panels are filled from the same response: the yesterday panel from the daily part
		// and the month panel from the monthly part, each through setData.
		yesterdayForm.setData(vo.getYesterdayProfitFormVo());
		thisMonthForm.setData(vo.getThisMonthProfitFormVo());
	}
}
