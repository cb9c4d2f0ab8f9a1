/*
 * Customer-service screen with three buttons. Two copy a fixed contact ID to the clipboard and
 * show a toast naming the app to add it in. The third hands a route string to RouteHandle. A
 * presenter is attached, but loadData fetches nothing, so all the content is static.
 */
package com.tellebex.module_person_info.module.kefu;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.module.kefu.presenter.KefuPresenter;
import com.tellebex.module_person_info.module.kefu.presenter.KefuViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.device.CopyUtils;

@Route(path = "/person/profit_kefu")
public class KefuActivity extends BaseBarActivity implements KefuViewer {
    @PresenterLifeCycle
    KefuPresenter presenter = new KefuPresenter(this);

    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    @Override
    protected void setView(@Nullable Bundle bundle) {
        setContentView(R.layout.module_person_activity_kefu);
        setTitle("客服中心");

        bindView(R.id.go_weixin,v->{
            CopyUtils.copy(getActivity(),"example_wechat");
            ToastUtil.showToast("已复制微信号，请到微信添加好友");
        });

        bindView(R.id.go_qq,v->{
            CopyUtils.copy(getActivity(),"123456789");
            ToastUtil.showToast("已复制QQ号，请到QQ添加好友");
        });

        // The route string carries the target page path and the account id as query parameters,
        // which RouteHandle resolves.
        bindView(R.id.go_gzh, v ->RouteHandle.handle("/wx_miniProgram/jump?path=pages/wx-official-acc/index&id=YOUR_OFFICIAL_ACCOUNT_ID"));
    }

    /**
     * Nothing to fetch; everything on this screen is fixed in setView.
     */
    @Override
    protected void loadData() {

    }
}
