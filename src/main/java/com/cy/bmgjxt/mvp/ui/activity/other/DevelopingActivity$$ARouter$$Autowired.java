/*
 * Copies the launching intent's "title" string extra into DevelopingActivity.title whenever
 * ARouter's autowiring calls inject with that activity as the target.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DevelopingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a DevelopingActivity.
    DevelopingActivity substitute = (DevelopingActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
