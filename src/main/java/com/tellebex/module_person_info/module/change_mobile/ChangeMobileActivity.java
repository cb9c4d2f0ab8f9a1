/*
 * Hosts the change-mobile flow, reached at route "/person/change_mobile" with the original number
 * as the "mobile" extra. setView injects that extra and shows ChangeStep1Fragment in
 * fragment_container. The activity owns the action-menu button. Each step fragment calls
 * onResetNextBtn when it starts, which sets the button's label and points its click at that
 * fragment.
 */
package com.tellebex.module_person_info.module.change_mobile;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.module.change_mobile.fragment.BaseChangeStepFragment;
import com.tellebex.module_person_info.module.change_mobile.fragment.ChangeStep1Fragment;
import com.tellebex.module_person_info.module.change_mobile.fragment.ChangeStep3Fragment;
import com.tellebex.module_person_info.module.change_mobile.presenter.ChangeMobilePresenter;
import com.tellebex.module_person_info.module.change_mobile.presenter.ChangeMobileViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.simplify.bundle.BundleHelper;
import tellebex.common.util_lib.device.SoftInputUtils;

@Route(path = "/person/change_mobile")
public class ChangeMobileActivity extends BaseBarActivity implements ChangeMobileViewer {

    @PresenterLifeCycle
    ChangeMobilePresenter presenter = new ChangeMobilePresenter(this);

    /**
     * Returns this activity whatever the superclass call returns.
     */
    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    @Autowired(name = "mobile")
    public String mobile; // 原始手机号

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_person_activity_change_mobile);
        setTitle("修改手机绑定");

        // Must run before mobile is read below, otherwise step 1 receives a null number.
        ARouter.getInstance().inject(this);

        BaseFragment display = new ChangeStep1Fragment();
        // Step 1 reads the number from its arguments under the key "mobile".
        display.setArguments(
                BundleHelper
                        .create()
                        .putString("mobile", mobile)
                        .get()
        );
        displayFragment(display);
    }

    @Override
    protected void loadData() {
    }

    /**
     * 重设按钮点击事件
     *
     * @param fragment
     */
    public void onResetNextBtn(final BaseChangeStepFragment fragment) {
        // ChangeStep3Fragment, the last step, gets the confirm label; every other step gets the
        // next-step label.
        if (fragment instanceof ChangeStep3Fragment) {
            bindText(R.id.action_menu, "确认");
        } else {
            bindText(R.id.action_menu, "下一步");
        }
        bindView(R.id.action_menu, true);
        // A click runs the step's own action first and then hides the soft keyboard from the
        // clicked view.
        bindView(R.id.action_menu, (v) -> {
            fragment.onResetNextBtn();
            SoftInputUtils.hideSoftInput(v);
        });
    }

    public void displayFragment(Fragment fragment) {
        // Every step is placed in the same fragment_container with a fade transition.
        showFragment(fragment, R.id.fragment_container, FragmentTransaction.TRANSIT_FRAGMENT_FADE, null);
    }
}
