/*
 * Fills ChangeMobileActivity.mobile from the launching Intent's "mobile" string extra. It runs
 * when ChangeMobileActivity calls ARouter.getInstance().inject(this) in setView, so it writes the
 * field directly on the target.
 */
package com.tellebex.module_person_info.module.change_mobile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeMobileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeMobileActivity substitute = (ChangeMobileActivity)target;
    // getStringExtra yields null when the Intent carries no "mobile" extra.
    substitute.mobile = substitute.getIntent().getStringExtra("mobile");
  }
}
