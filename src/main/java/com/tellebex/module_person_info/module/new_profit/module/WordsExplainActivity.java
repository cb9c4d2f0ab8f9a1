/*
 * Shows a static glossary page from its layout under a fixed title. The presenter is declared with
 * @PresenterLifeCycle, and no method here calls it.
 */
package com.tellebex.module_person_info.module.new_profit.module;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.module.new_profit.presenter.WordsExplainPresenter;
import com.tellebex.module_person_info.module.new_profit.presenter.WordsExplainViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;

@Route(path = "/person/word_explain")
public class WordsExplainActivity extends BaseBarActivity implements WordsExplainViewer {

	@PresenterLifeCycle
	WordsExplainPresenter presenter = new WordsExplainPresenter(this);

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
		setContentView(R.layout.module_person_activity_words_explain);
		setTitle("名词解释");
	}

	/**
	 * The page content is fixed in the layout, so nothing is fetched.
	 */
	@Override
	protected void loadData() {

	}
}
