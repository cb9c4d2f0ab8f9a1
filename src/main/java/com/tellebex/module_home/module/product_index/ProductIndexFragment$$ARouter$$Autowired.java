/*
 * Fills ProductIndexFragment's subIndex from its argument bundle under the key subIndex. The
 * fragment triggers this by calling ARouter inject on itself in setView.
 */
package com.tellebex.module_home.module.product_index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductIndexFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductIndexFragment substitute = (ProductIndexFragment)target;
    // Needs non-null arguments; when the key is absent, the value read is 0.
    substitute.subIndex = substitute.getArguments().getInt("subIndex");
  }
}
