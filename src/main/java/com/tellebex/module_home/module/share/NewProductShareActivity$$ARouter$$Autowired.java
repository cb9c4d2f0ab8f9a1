/*
 * Copies the "pdtId" and "platform" intent extras into the NewProductShareActivity passed to
 * inject, so the activity can read its route arguments as plain fields.
 */
package com.tellebex.module_home.module.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewProductShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewProductShareActivity substitute = (NewProductShareActivity)target;
    substitute.pdtId = substitute.getIntent().getStringExtra("pdtId");
    // The field's current value is the default, so a missing extra leaves platform unchanged.
    substitute.platform = substitute.getIntent().getIntExtra("platform", substitute.platform);
  }
}
