/*
 * Shows the order lookup and recovery screen at route /home/order_recovery. It inflates its layout
 * and sets its title in setView, and holds a presenter built with this activity as its viewer.
 */
package com.tellebex.module_home.module.order_recovery;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.module_home.R;
import com.tellebex.module_home.module.order_recovery.presenter.OrderRecoveryPresenter;
import com.tellebex.module_home.module.order_recovery.presenter.OrderRecoveryViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;

/**
 * @Description: 订单查询/找回
 */
@Route(path = "/home/order_recovery")
public class OrderRecoveryActivity extends BaseBarActivity implements OrderRecoveryViewer {
    /**
     * The annotation puts this presenter under the framework's lifecycle handling.
     */
    @PresenterLifeCycle
    OrderRecoveryPresenter presenter = new OrderRecoveryPresenter(this);

    /**
     * Returns this activity itself, whatever the parent call returns.
     */
    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_home_activity_order_recovery);
        setTitle("订单查询/找回");
    }

    @Override
    protected void loadData() {

    }
}
