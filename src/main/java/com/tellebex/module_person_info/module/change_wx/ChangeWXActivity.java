/*
 * Screen for editing the WeChat ID, reached through the ARouter path /person/change_weixin. It
 * pre-fills the input with the wechatNum supplied by the caller and sends the typed text to
 * ChangeWXPresenter on submit. It closes itself when the presenter reports saveSuccess.
 */
package com.tellebex.module_person_info.module.change_wx;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.module.change_wx.presenter.ChangeWXPresenter;
import com.tellebex.module_person_info.module.change_wx.presenter.ChangeWXViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.java.TextUtil;

@Route(path = "/person/change_weixin")
public class ChangeWXActivity extends BaseBarActivity implements ChangeWXViewer {

    @PresenterLifeCycle
    ChangeWXPresenter presenter = new ChangeWXPresenter(this);

    @Autowired(name = "wechatNum")
    public String wechatNum;

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_person_activity_change_wx);
        setTitle("微信号设置");

        // Injection has to run before wechatNum is read below; otherwise the field is still null
        // and nothing is pre-filled.
        ARouter.getInstance().inject(this);
        if (!TextUtil.isEmpty(wechatNum)) {
            EditText wxInput = (EditText) bindText(R.id.wx_input, wechatNum);
            // Moves the cursor to the end of the pre-filled text.
            wxInput.setSelection(wxInput.length());
        }
        // The text is read at click time, so any edits made after setView are what gets submitted.
        bindView(R.id.submit, v -> presenter.saveWechatNum(getViewText(R.id.wx_input)));
    }


    @Override
    protected void loadData() {

    }

    @Override
    public Activity getActivity() {
        // The result of the super call is discarded; the activity returns itself.
        super.getActivity();
        return this;
    }

    @Override
    public void saveSuccess() {
        finish();
    }
}
