package com.tellebex.common_module.ui.refresh;

import androidx.annotation.Nullable;

import com.tellebex.common_module.ui.status_view.StatusViewHelper;

import org.json.JSONObject;

import thirdparty.http.lib.callback.IResponse;
import thirdparty.http.lib.callback.ResponseWrapper;

import tellebex.common.api_client_lib.request.ResponseApply;

/**
 * RefreshResponseApply for a screen without a refresh layout: once the response has been handled,
 * the status view shows its empty (or network-error) state, unless the screen has hidden it.
 */
public class StatusViewResponseApply implements ResponseApply {

    private final StatusViewHelper statusViewHelper;

    public StatusViewResponseApply(StatusViewHelper statusViewHelper) {
        this.statusViewHelper = statusViewHelper;
    }

    @Override
    public IResponse apply(@Nullable IResponse realResponse) {
        return new ResponseWrapper(realResponse) {
            @Override
            public void onResponseSuccess(int requestCode, JSONObject jsonObject) {
                super.onResponseSuccess(requestCode, jsonObject);
                statusViewHelper.statusEmpty();
            }

            @Override
            public void onResponseFailure(int requestCode, int resultCode, String message) {
                super.onResponseFailure(requestCode, resultCode, message);
                statusViewHelper.statusEmpty();
            }
        };
    }
}
