/*
 * Fetches the user's QR code data and delivers it to a MyQRCodeViewer through updateQRCode.
 */
package com.tellebex.module_person_info.module.qrcode.presenter;

import androidx.annotation.Nullable;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.module_person_info.bean.QRCodeVo;
import com.tellebex.module_person_info.http.Http;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;

public class MyQRCodePresenter extends BaseViewPresenter<MyQRCodeViewer> {

    public MyQRCodePresenter(MyQRCodeViewer viewer) {
        super(viewer);
    }

    public void preLoad() {

        // The callback is tied to the viewer's activity; the received qrCodeVo may be null and is
        // forwarded unchanged.
        Http.requestQRCode().execute(new PojoContextResponse<QRCodeVo>(getActivity(), true) {

            @Override
            public void onResponsePojo(int code, @Nullable QRCodeVo qrCodeVo) {
                // Skips the update when no viewer is attached.
                if (getViewer() != null) {
                    getViewer().updateQRCode(qrCodeVo);
                }
            }
        });
    }


    @Override
    public void willDestroy() {

    }

}
