/*
 * Copies the "subIndex" argument into TaskIndexFragment.subIndex, keeping the field's current
 * value when the key is absent; the fragment must have an arguments Bundle, which is read
 * directly.
 */
package com.tellebex.module_task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaskIndexFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskIndexFragment substitute = (TaskIndexFragment)target;
    substitute.subIndex = substitute.getArguments().getInt("subIndex", substitute.subIndex);
  }
}
