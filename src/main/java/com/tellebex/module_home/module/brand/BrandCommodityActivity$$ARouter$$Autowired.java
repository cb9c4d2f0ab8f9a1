/*
 * Copies the launch intent's extras into a BrandCommodityActivity's Autowired fields when inject
 * is called with it. If an extra is missing, brandId keeps its current value, while brandName and
 * picture become null.
 */
package com.tellebex.module_home.module.brand;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BrandCommodityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BrandCommodityActivity substitute = (BrandCommodityActivity)target;
    substitute.brandId = substitute.getIntent().getIntExtra("brandId", substitute.brandId);
    substitute.brandName = substitute.getIntent().getStringExtra("brandName");
    substitute.picture = substitute.getIntent().getStringExtra("picture");
  }
}
