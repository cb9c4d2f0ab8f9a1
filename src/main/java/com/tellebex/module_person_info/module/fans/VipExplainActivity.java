/*
 * Shows a static explanation page reached through the route "/person/profit_vip_explain". It sets
 * the layout and a title, and loads no data itself because loadData is empty.
 */
package com.tellebex.module_person_info.module.fans;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.module.fans.presenter.VipExplainPresenter;
import com.tellebex.module_person_info.module.fans.presenter.VipExplainViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;

@Route(path = "/person/profit_vip_explain")
public class VipExplainActivity extends BaseBarActivity implements VipExplainViewer {
    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    /**
     * Built with this activity as its VipExplainViewer.
     */
    @PresenterLifeCycle
    VipExplainPresenter presenter = new VipExplainPresenter(this);

    @Override
    protected int getActionBarLayoutId() {
        return R.layout.module_person_action_bar;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_person_activity_vip_explain);

        // The title is set after setContentView, once the action bar layout is in place.
        setTitle("权益说明");
    }

    @Override
    protected void loadData() {

    }
}
