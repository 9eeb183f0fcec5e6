/*
 * Copies the "GJ_ID" string extra from the launching intent into CraftsmanNewsActivity.gjId when
 * ARouter injects the activity. A missing extra leaves gjId null, and that null is then sent with
 * every news request.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CraftsmanNewsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CraftsmanNewsActivity substitute = (CraftsmanNewsActivity)target;
    substitute.gjId = substitute.getIntent().getStringExtra("GJ_ID");
  }
}
