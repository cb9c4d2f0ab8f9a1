/*
 * Screen where a barcode is typed in by hand. The submit button reads the text field and, if the
 * field is not empty, hands the text to the presenter, which looks the code up and goes on to the
 * price comparison page.
 */
package com.tellebex.module_scan;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.module_scan.presenter.ManualInputPresenter;
import com.tellebex.module_scan.presenter.ManualInputViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.java.TextUtil;

/**
 * description: 手动输入
 */

@Route(path = "/scan/manual_input")
public class ManualInputActivity extends BaseBarActivity implements ManualInputViewer {

    @PresenterLifeCycle
    ManualInputPresenter presenter = new ManualInputPresenter(this);

    @Override
    public Activity getActivity() {
        // The base call's result is ignored, and this activity is returned instead.
        super.getActivity();
        return this;
    }

    @Override
    protected int getActionBarLayoutId() {
        return R.layout.module_scan_action_bar;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_scan_activity_manual);
        setTitle("手动输入");

        bindView(R.id.submit_btn, v -> {
            String input = getViewText(R.id.code_input);
            // When the field is empty, a toast asks for the barcode and no request is sent.
            if (TextUtil.isEmpty(input)) {
                ToastUtil.showToast("请输入条形码");
            } else {
                // The raw text is passed as typed. The presenter closes this screen once the
                // comparison page has been reached.
                presenter.requestCodeMsg(input);

            }
        });
    }

    @Override
    protected void loadData() {

    }
}
