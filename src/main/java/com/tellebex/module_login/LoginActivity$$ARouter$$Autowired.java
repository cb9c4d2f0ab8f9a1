/*
 * Sets LoginActivity.action from the launching intent's "action" string extra; the target must be
 * a LoginActivity or the cast throws, and a missing extra sets action to null.
 */
package com.tellebex.module_login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Called from ARouter inject() to copy route extras into the fields.
 */
public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.action = substitute.getIntent().getStringExtra("action");
  }
}
