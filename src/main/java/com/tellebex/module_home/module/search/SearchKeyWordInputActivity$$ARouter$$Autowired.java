/*
 * Copies launch extras from the activity's current Intent into a SearchKeyWordInputActivity. The
 * "platform" int falls back to the field's existing value when the extra is absent. The "keyword"
 * string has no fallback.
 */
package com.tellebex.module_home.module.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchKeyWordInputActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchKeyWordInputActivity substitute = (SearchKeyWordInputActivity)target;
    substitute.platform = substitute.getIntent().getIntExtra("platform", substitute.platform);
    // getStringExtra returns null when the extra is missing, so keyword becomes null rather than
    // keeping an earlier value.
    substitute.keyword = substitute.getIntent().getStringExtra("keyword");
  }
}
