/*
 * Copies the launch intent's extras into the order list activity's routing fields when ARouter
 * injection runs on it.
 */
package com.tellebex.module_home.module.orders;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderListIndexActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderListIndexActivity substitute = (OrderListIndexActivity)target;
    // userCode and userName become null when their extras are absent.
    substitute.userCode = substitute.getIntent().getStringExtra("userCode");
    substitute.userName = substitute.getIntent().getStringExtra("userName");
    // isPlat keeps its current value when the extra is absent.
    substitute.isPlat = substitute.getIntent().getIntExtra("isPlat", substitute.isPlat);
  }
}
