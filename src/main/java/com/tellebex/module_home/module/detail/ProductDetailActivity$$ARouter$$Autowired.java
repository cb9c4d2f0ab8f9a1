/*
 * Fills ProductDetailActivity's routed fields from its launch intent: pdtId is read as a string
 * extra and platform as an int extra.
 */
package com.tellebex.module_home.module.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductDetailActivity substitute = (ProductDetailActivity)target;
    substitute.pdtId = substitute.getIntent().getStringExtra("pdtId");
    // The field's current value serves as the default, so a missing "platform" extra leaves
    // platform as it was.
    substitute.platform = substitute.getIntent().getIntExtra("platform", substitute.platform);
  }
}
