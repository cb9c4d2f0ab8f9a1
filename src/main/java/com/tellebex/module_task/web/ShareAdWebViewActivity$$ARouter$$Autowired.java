/*
 * Copies the launching Intent's string extras "url", "title", "share_title", "share_message" and
 * "advertiseId" into the same-named public fields of a ShareAdWebViewActivity when ARouter injects
 * it.
 */
package com.tellebex.module_task.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareAdWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ShareAdWebViewActivity or the cast throws; an absent extra leaves its
    // field null.
    ShareAdWebViewActivity substitute = (ShareAdWebViewActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.share_title = substitute.getIntent().getStringExtra("share_title");
    substitute.share_message = substitute.getIntent().getStringExtra("share_message");
    substitute.advertiseId = substitute.getIntent().getStringExtra("advertiseId");
  }
}
