/*
 * Fills SettingActivity's mobile and wechatNum fields from intent string extras of the same names
 * when ARouter inject runs; a field becomes null when its extra is absent.
 */
package com.tellebex.module_person_info.module.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a SettingActivity, or this cast throws.
    SettingActivity substitute = (SettingActivity)target;
    substitute.mobile = substitute.getIntent().getStringExtra("mobile");
    substitute.wechatNum = substitute.getIntent().getStringExtra("wechatNum");
  }
}
