/*
 * Copies the "title", "adCode", "productChannel" and "categoryId" intent extras into a
 * DayChoosyActivity's public fields when ARouter injects it. When an extra is missing, the two int
 * fields keep their current values and the two string fields become null.
 */
package com.tellebex.module_home.module.day_choosy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DayChoosyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DayChoosyActivity substitute = (DayChoosyActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // Without an extra, adCode and productChannel keep their field initializers, both 4.
    substitute.adCode = substitute.getIntent().getIntExtra("adCode", substitute.adCode);
    substitute.productChannel = substitute.getIntent().getIntExtra("productChannel", substitute.productChannel);
    substitute.categoryId = substitute.getIntent().getStringExtra("categoryId");
  }
}
