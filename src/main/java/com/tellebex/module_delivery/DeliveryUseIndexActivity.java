/*
 * Screen with two hand-built tab items that switch one fragment container between a coupon-use
 * fragment and a use-record fragment. setView creates both fragments once, styles the two
 * TabLayoutTabItems and binds their clicks to choose. It then opens on the use tab. choose is the
 * one place that changes both the shown fragment and the selected tab, keeping the two in step.
 */
package com.tellebex.module_delivery;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.ui.tab.TabLayoutTabItem;
import com.tellebex.module_delivery.fragment.CouponRecordFragment;
import com.tellebex.module_delivery.fragment.CouponUseFragment;
import com.tellebex.module_delivery.presenter.DeliveryUseIndexPresenter;
import com.tellebex.module_delivery.presenter.DeliveryUseIndexViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;

@Route(path = "/delivery/destroy_page")
public class DeliveryUseIndexActivity extends BaseBarActivity implements DeliveryUseIndexViewer {

    @PresenterLifeCycle
    DeliveryUseIndexPresenter presenter = new DeliveryUseIndexPresenter(this);

    /**
     * Both fragments are created once in setView, and every later choose call passes these same
     * instances to showFragment.
     */
    private Fragment couponRecordFragment;
    private Fragment couponUseFragment;

    @Override
    public Activity getActivity() {
        return super.getActivity();
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_delivery_activity_delivery_use_index);
        setTitle("核销快递金");
        couponRecordFragment = new CouponRecordFragment();
        couponUseFragment = new CouponUseFragment();
        // Tapping this item calls choose(0), which shows the use fragment.
        TabLayoutTabItem useItem = bindView(R.id.use_item, v -> choose(0));
        useItem.setSelectedTextSize(15, 14)
                .setTextColorStandardMode()
                .setTitle("核销快递金")
                .setShowBottomLine(true);
        // Tapping this item calls choose(1), which shows the record fragment.
        TabLayoutTabItem recordItem = bindView(R.id.record_item, v -> choose(1));
        recordItem.setSelectedTextSize(15, 14)
                .setTextColorStandardMode()
                .setTitle("核销记录")
                .setShowBottomLine(true);

        // This must run after both fragments are assigned, because choose hands one of them to
        // showFragment.
        choose(0);
    }

    /**
     * Any type other than 0 shows the record fragment. A value like 2 would show records, yet
     * neither tab would be marked selected, because the flags below test 0 and 1 exactly.
     */
    public void choose(int type) {
        if (type == 0) {
            showFragment(couponUseFragment, R.id.fragment_container, "");
        } else {
            showFragment(couponRecordFragment, R.id.fragment_container, "");
        }
        // Exactly one tab item is selected for type 0 or 1.
        bindView(R.id.use_item).setSelected(type == 0);
        bindView(R.id.record_item).setSelected(type == 1);
    }

    @Override
    protected void loadData() {

    }
}
