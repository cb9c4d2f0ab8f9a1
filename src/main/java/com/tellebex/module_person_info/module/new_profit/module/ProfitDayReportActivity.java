/*
 * Shows one day's profit report and lets the user pick another day. The calendar field holds the
 * selected day and starts at yesterday. updateProfitForm(Calendar) sets the panel title from that
 * day, wires the title click to the date picker, and asks the presenter for that day's report. The
 * presenter replies through the updateProfitForm(ProfitFormVo) overload, which only calls setData.
 * The first request is sent from setView, so loadData has nothing to do.
 */
package com.tellebex.module_person_info.module.new_profit.module;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.bean.ProfitFormVo;
import com.tellebex.module_person_info.module.new_profit.presenter.ProfitDayReportPresenter;
import com.tellebex.module_person_info.module.new_profit.presenter.ProfitDayReportViewer;
import com.tellebex.module_person_info.module.new_profit.ui.ProfitFormStyle2;

import java.util.Calendar;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.date.DateUtil;

@Route(path = "/person/profit_day_history")
public class ProfitDayReportActivity extends BaseBarActivity implements ProfitDayReportViewer {

	private Calendar calendar;
	@PresenterLifeCycle
	ProfitDayReportPresenter presenter = new ProfitDayReportPresenter(this);
	private ProfitFormStyle2 profitForm;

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
		setContentView(R.layout.module_person_activity_profit_day_report);

		setTitle("历史日报");

		calendar = Calendar.getInstance();
		// Calendar.add normalizes the result, so on the first day of a year this moves back into
		// the previous year's last day.
		calendar.add(Calendar.DAY_OF_YEAR, -1);

		profitForm = bindView(R.id.profit_form);
		updateProfitForm(calendar);
	}

	private void updateProfitForm(Calendar calendar) {
		profitForm.setTitleData(
				DateUtil.parseDate(calendar.getTimeInMillis(), "M月d日 日报"),
				R.drawable.module_person_profit_form_day_icon,
				v -> {
					showDatePicker();
				});

		// Each call sends a new request, so picking a date again fetches again, and the form is
		// filled later in the viewer callback.
		presenter.requestReport(calendar);
	}

	private void showDatePicker() {
		DatePickerDialog datePickerDialog =
				new DatePickerDialog(
						getActivity(),
						(view, year, monthOfYear, dayOfMonth) -> {
							// The picker writes into the shared calendar field itself, so the next
							// time the dialog opens it starts on the day last chosen.
							calendar.set(Calendar.YEAR, year);
							calendar.set(Calendar.MONTH, monthOfYear);
							calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

							updateProfitForm(calendar);
						},
						calendar.get(Calendar.YEAR),
						calendar.get(Calendar.MONTH),
						calendar.get(Calendar.DAY_OF_MONTH));

		Calendar now = Calendar.getInstance();
		now.add(Calendar.DAY_OF_YEAR, -1);
		Calendar before = Calendar.getInstance();
		before.add(Calendar.DAY_OF_YEAR, -60);

		DatePicker datePicker = datePickerDialog.getDatePicker();
		// Both limits are computed from the current time when the dialog opens, so the range moves
		// each day: from 60 days back up to yesterday, and today cannot be picked.
		datePicker.setMaxDate(now.getTime().getTime()); // 最晚可选昨天
		datePicker.setMinDate(before.getTime().getTime()); // 最早可选60天前

		datePickerDialog.show();
	}

	@Override
	protected void loadData() {

	}

	/**
	 * Viewer callback, separate from the private Calendar overload of the same name; it only fills
	 * the panel and does not change the title.
	 */
	@Override
	public void updateProfitForm(ProfitFormVo vo) {
		profitForm.setData(vo);
	}
}
