/*
 * View contract through which the QR presenter hands over the loaded QR code data.
 */
package com.tellebex.module_person_info.module.qrcode.presenter;

import com.tellebex.module_person_info.bean.QRCodeVo;

import tellebex.base.framework.mvp.Viewer;

public interface MyQRCodeViewer extends Viewer {

    void updateQRCode(QRCodeVo qrCodeVo);
}
