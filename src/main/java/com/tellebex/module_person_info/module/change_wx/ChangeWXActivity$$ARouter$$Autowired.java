/*
 * When ARouter.inject is called on a ChangeWXActivity, fills its wechatNum field from the
 * "wechatNum" string extra of the launching intent.
 */
package com.tellebex.module_person_info.module.change_wx;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeWXActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a ChangeWXActivity, or this cast throws ClassCastException.
    ChangeWXActivity substitute = (ChangeWXActivity)target;
    substitute.wechatNum = substitute.getIntent().getStringExtra("wechatNum");
  }
}
