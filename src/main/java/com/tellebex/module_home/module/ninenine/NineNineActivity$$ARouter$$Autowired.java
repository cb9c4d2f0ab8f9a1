/*
 * Copies NineNineActivity's routed fields from its launching Intent. When the extra is absent,
 * productChannel keeps its current value and title becomes null.
 */
package com.tellebex.module_home.module.ninenine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NineNineActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NineNineActivity substitute = (NineNineActivity)target;
    // The field itself is the default, so a missing extra leaves the initial value of 5.
    substitute.productChannel = substitute.getIntent().getIntExtra("productChannel", substitute.productChannel);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
