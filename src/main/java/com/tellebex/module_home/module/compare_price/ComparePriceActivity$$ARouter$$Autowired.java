/*
 * Copies the "price", "pdtName", "brandName" and "platform" intent extras into a
 * ComparePriceActivity's public fields when ARouter injects it. A missing string extra leaves its
 * field null, while a missing platform keeps whatever the field already holds.
 */
package com.tellebex.module_home.module.compare_price;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ComparePriceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComparePriceActivity substitute = (ComparePriceActivity)target;
    substitute.price = substitute.getIntent().getStringExtra("price");
    substitute.pdtName = substitute.getIntent().getStringExtra("pdtName");
    substitute.brandName = substitute.getIntent().getStringExtra("brandName");
    // The field's current value is the default, so without a "platform" extra it stays at its
    // initializer, PlatVo.TM.
    substitute.platform = substitute.getIntent().getIntExtra("platform", substitute.platform);
  }
}
