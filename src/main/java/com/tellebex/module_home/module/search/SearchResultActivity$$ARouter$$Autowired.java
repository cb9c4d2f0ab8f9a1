/*
 * Fills a SearchResultActivity from its current Intent. "keyword" is read as a string and is null
 * when absent. "platform" is read as an int that falls back to the field's current value, which is
 * the Taobao constant unless already changed.
 */
package com.tellebex.module_home.module.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchResultActivity substitute = (SearchResultActivity)target;
    substitute.keyword = substitute.getIntent().getStringExtra("keyword");
    substitute.platform = substitute.getIntent().getIntExtra("platform", substitute.platform);
  }
}
