/*
 * Intermediate step of the mobile change. It needs no setup of its own, and the action button
 * sends the code typed in step2_verify_code to ChangeStep2Presenter.checkMessage.
 */
package com.tellebex.module_person_info.module.change_mobile.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.module.change_mobile.presenter.ChangeStep2Presenter;
import com.tellebex.module_person_info.module.change_mobile.presenter.ChangeStep2Viewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;

public class ChangeStep2Fragment extends BaseChangeStepFragment implements ChangeStep2Viewer {

    @PresenterLifeCycle
    ChangeStep2Presenter presenter = new ChangeStep2Presenter(this);

    @Override
    protected int getContentViewId() {
        return R.layout.module_person_fragment_change_step2;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onResetNextBtn() {
        // Unlike step 1, no phone number goes with the code.
        presenter.checkMessage(
                getViewText(R.id.step2_verify_code)
        );
    }
}
