/*
 * Page for using a delivery coupon. It needs two inputs: a coupon, read by scanning with event
 * code 100, and a tracking number, read by scanning with code 101 or typed in. Scan results arrive
 * as ScanResultEvent and go to the presenter, which calls back updateDeliveryCouponVO or
 * setExpressNumber. Each of these swaps its button layout for a result layout. checkEnable keeps
 * the confirm button enabled only while a coupon is held and the tracking field is not empty, and
 * text changes re-run it through afterTextChanged. Confirm sends the coupon number and tracking
 * text to the presenter. useSuccess then posts CouponRecordRefreshEvent so the record pages
 * reload, calls choose(1) when the host is DeliveryUseIndexActivity, and resets the form through
 * initPage.
 */
package com.tellebex.module_delivery.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_service.events.ScanResultEvent;
import com.tellebex.module_delivery.DeliveryUseIndexActivity;
import com.tellebex.module_delivery.R;
import com.tellebex.module_delivery.bean.DeliveryCouponVO;
import com.tellebex.module_delivery.events.CouponRecordRefreshEvent;
import com.tellebex.module_delivery.presenter.CouponUsePresenter;
import com.tellebex.module_delivery.presenter.CouponUseViewer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.ToastUtil;

/**
 * 快递券使用功能页面
 */
public class CouponUseFragment extends BaseFragment
        implements CouponUseViewer, TextWatcher {
    @PresenterLifeCycle
    CouponUsePresenter presenter = new CouponUsePresenter(this);

    /**
     * Null means no coupon has been scanned yet. initPage sets it back to null after each
     * successful use.
     */
    private DeliveryCouponVO deliveryCouponVO;
    private EditText productCodeInput;


    @Override
    protected int getContentViewId() {
        return R.layout.module_delivery_fragment_coupon_use;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        productCodeInput = bindView(R.id.trackingNumberInput);
        productCodeInput.addTextChangedListener(this);
        // The code passed to the scan page comes back in ScanResultEvent.eventCode, which tells
        // which field the result belongs to.
        bindView(R.id.coupon_scan_btn,
                v -> openScan(100));
        bindView(R.id.product_code_scan_btn,
                v -> openScan(101));
        bindView(R.id.sure_btn,
                v -> {
                    // The null check covers a click that arrives while no coupon is loaded.
                    if (deliveryCouponVO != null) {
                        presenter.requestUseCoupon(deliveryCouponVO.couponNo,
                                getViewText(R.id.trackingNumberInput));
                    }
                });

        // Must run after productCodeInput is bound, because initPage clears that field.
        initPage();
    }

    /**
     * Opens the scan page at once if camera permission is held. Otherwise it asks for the
     * permission and opens the page only when it is granted; a denial does nothing.
     */
    private void openScan(int eventCode) {
        if (AndPermission.hasPermissions(CouponUseFragment.this, Manifest.permission.CAMERA)) {
            ARouter.getInstance().build("/scan/code_page")
                    .withInt("eventCode", eventCode)
                    .withTransition(0, R.anim.fade_out)
                    .navigation(getActivity());
        } else {
            PermissionRequest permissionRequest = AndPermission.with(CouponUseFragment.this)
                    .runtime()
                    .permission(Manifest.permission.CAMERA);
            permissionRequest
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            ARouter.getInstance().build("/scan/code_page")
                                    .withInt("eventCode", eventCode)
                                    .withTransition(0, R.anim.fade_out)
                                    .navigation(getActivity());
                        }
                    });

            permissionRequest.start();
        }

    }

    // 100 优惠券码，101 快递单号
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanResultEvent(ScanResultEvent event) {
        // Results with any other event code are ignored.
        if (event.eventCode == 100) {
            presenter.requestCouponDetail(event.result);
        } else if (event.eventCode == 101) {
            presenter.handleScanExpressNumber(event.result);
        }
    }

    /**
     * Left empty because this page loads nothing up front; its data comes only from scans and
     * typing.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void updateDeliveryCouponVO(@NonNull DeliveryCouponVO deliveryCouponVO) {
        this.deliveryCouponVO = deliveryCouponVO;
        // 优惠券扫码信息 显示结果布局
        bindView(R.id.coupon_btn_layout, false);
        bindView(R.id.coupon_result_layout, true);

        ViewHolder viewHolder = ViewHolder.getHolder(bindView(R.id.coupon_result_layout));
        // 金额
        viewHolder.setText(R.id.amount, deliveryCouponVO.amount);
        // 优惠券 有效期
        viewHolder.setText(R.id.validDate, "使用期限:" + deliveryCouponVO.validDate);

        // Must follow the assignment above, since the check reads deliveryCouponVO.
        checkEnable();
    }

    @Override
    public void setExpressNumber(String result) {
        // 快递单号扫码信息 显示结果布局
        bindView(R.id.product_code_btn_layout, false);
        bindView(R.id.product_code_result_layout, true);

        // setText also fires afterTextChanged, which re-checks the button. The cursor is moved to
        // the end only when there is text, which avoids a selection on empty input.
        productCodeInput.setText(result);
        if (!TextUtils.isEmpty(result)) {
            productCodeInput.setSelection(result.length());
        }

        checkEnable();
    }

    @Override
    public void useSuccess() {
        ToastUtil.showToast("快递券核销成功");
        // 使用成功之后记录列表需要刷新
        EventBus.getDefault().post(new CouponRecordRefreshEvent());
        if (getActivity() instanceof DeliveryUseIndexActivity) {
            ((DeliveryUseIndexActivity) getActivity()).choose(1);
        }

        // Clears both inputs so the next coupon starts from an empty form.
        initPage();
    }

    private void initPage() {
        // Must be cleared before the field text is reset below, because that reset runs
        // checkEnable, which must see no coupon so the button ends disabled.
        deliveryCouponVO = null;

        bindView(R.id.coupon_btn_layout, true);
        bindView(R.id.coupon_result_layout, false);
        bindView(R.id.product_code_btn_layout, true);
        bindView(R.id.product_code_result_layout, false);

        productCodeInput.setText("");

        checkEnable();
    }

    private void checkEnable() {
        // For example, a scanned coupon with an empty tracking field leaves the button disabled,
        // and typing one character enables it.
        bindEnable(R.id.sure_btn, deliveryCouponVO != null && !TextUtils.isEmpty(getViewText(R.id.trackingNumberInput)));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Keeps the confirm button in step with manual edits to the tracking field.
        checkEnable();
    }
}
