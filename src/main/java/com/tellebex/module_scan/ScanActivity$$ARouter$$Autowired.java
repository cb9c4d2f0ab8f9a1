/*
 * Fills ScanActivity's two routed fields from the extras of its launch intent.
 * ScanActivity.setView calls this through ARouter.inject before it reads hideAlbum.
 */
package com.tellebex.module_scan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanActivity substitute = (ScanActivity)target;
    // When an extra is absent, the field's current value is kept, so eventCode stays 0 and
    // hideAlbum stays false.
    substitute.eventCode = substitute.getIntent().getIntExtra("eventCode", substitute.eventCode);
    substitute.hideAlbum = substitute.getIntent().getBooleanExtra("hideAlbum", substitute.hideAlbum);
  }
}
