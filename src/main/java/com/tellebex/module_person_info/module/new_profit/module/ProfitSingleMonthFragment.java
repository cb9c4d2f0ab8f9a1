/*
 * Shows one month's profit report and lets the user pick another month. The calendar field holds
 * the selected month and starts one month back from today. updateProfitForm(Calendar) sets the
 * title as year and month, wires the title click to the picker, and asks the presenter for the
 * report. The presenter answers through the updateProfitForm(ProfitFormVo) overload. Because
 * setView sends the first request, loadData is empty.
 */
package com.tellebex.module_person_info.module.new_profit.module;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.Nullable;

import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.bean.ProfitFormVo;
import com.tellebex.module_person_info.module.new_profit.presenter.ProfitSingleMonthPresenter;
import com.tellebex.module_person_info.module.new_profit.presenter.ProfitSingleMonthViewer;
import com.tellebex.module_person_info.module.new_profit.ui.ProfitFormStyle2;

import java.util.Calendar;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.date.DateUtil;

/**
 * 某个月的历史月报
 */
public class ProfitSingleMonthFragment extends BaseFragment implements ProfitSingleMonthViewer {

	@PresenterLifeCycle
	ProfitSingleMonthPresenter presenter = new ProfitSingleMonthPresenter(this);
	private Calendar calendar;
	private ProfitFormStyle2 profitForm;

	@Override
	protected int getContentViewId() {
		return R.layout.module_person_fragment_profit_single_month;
	}

	@Override
	protected void setView(@Nullable Bundle savedInstanceState) {
		calendar = Calendar.getInstance();
		// Calendar.add rolls over years, so in January this gives December of the year before.
		calendar.add(Calendar.MONTH, -1);

		profitForm = bindView(R.id.profit_form);
		updateProfitForm(calendar);
	}

	private void updateProfitForm(Calendar calendar) {
		profitForm.setTitleData(
				DateUtil.parseDate(calendar.getTimeInMillis(), "yyyy年M月 月报"),
				R.drawable.module_person_profit_form_month_icon,
				v -> {
					showDatePicker();
				});

		presenter.requestReport(calendar);
	}

	private void showDatePicker() {
		// The dialog is themed through a ContextThemeWrapper with the Holo light dialog style; the
		// day column is looked up below by the "android:id/day" id and hidden only if it is found.
		DatePickerDialog datePickerDialog =
				new DatePickerDialog(
						new ContextThemeWrapper(
								getActivity(),
								android.R.style.Theme_Holo_Light_Dialog_NoActionBar),
						(view, year, monthOfYear, dayOfMonth) -> {
							calendar.set(Calendar.YEAR, year);
							calendar.set(Calendar.MONTH, monthOfYear);
							// The day of month is still stored, but only the year and month appear
							// in the title.
							calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

							updateProfitForm(calendar);
						},
						calendar.get(Calendar.YEAR),
						calendar.get(Calendar.MONTH),
						calendar.get(Calendar.DAY_OF_MONTH));

		// The limits run from six months before today up to one month before today. They use
		// today's day of month, so the oldest month can only be picked from that day onward.
		Calendar now = Calendar.getInstance();
		now.add(Calendar.MONTH, -1);
		Calendar before = Calendar.getInstance();
		before.add(Calendar.MONTH, -6);

		DatePicker datePicker = datePickerDialog.getDatePicker();
		datePicker.setMaxDate(now.getTime().getTime()); // 最晚可选上个月
		datePicker.setMinDate(before.getTime().getTime()); // 最早可选6个月前

		// The dialog is shown first so that its views exist when findViewById runs.
		datePickerDialog.show();

		// 隐藏日期选择框
		View dayView = datePickerDialog.findViewById(
				getActivity()
						.getResources()
						.getIdentifier("android:id/day", null, null));
		// If the picker has no view with that id, the day column stays visible and month picking
		// still works.
		if (dayView != null) {
			dayView.setVisibility(View.GONE);
		}
	}

	@Override
	protected void loadData() {

	}

	/**
	 * Viewer callback, separate from the private Calendar overload of the same name; it fills the
	 * panel and leaves the title as it is.
	 */
	@Override
	public void updateProfitForm(ProfitFormVo vo) {
		profitForm.setData(vo);
	}
}
