/*
 * Base for the change-mobile steps. On each start it asks a hosting ChangeMobileActivity to
 * relabel the action button and send its clicks to this fragment. Subclasses supply the click
 * action through onResetNextBtn.
 */
package com.tellebex.module_person_info.module.change_mobile.fragment;

import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.module_person_info.module.change_mobile.ChangeMobileActivity;

public abstract class BaseChangeStepFragment extends BaseFragment {

    @Override
    public void onStart() {
        super.onStart();
        // In any other host the button is left alone, and onResetNextBtn is never reached from it.
        if (getActivity() instanceof ChangeMobileActivity) {
            ((ChangeMobileActivity) getActivity()).onResetNextBtn(this);
        }
    }

    /**
     * 重设下一步按钮事件
     */
    public abstract void onResetNextBtn();
}
