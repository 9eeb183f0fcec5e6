/*
 * Copies the launching intent's "GJ_ID" string extra into CraftsmanDetailsActivity.craftsmanId,
 * the same key CraftsmanActivity uses when opening that screen; inject must run before craftsmanId
 * is read.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CraftsmanDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    CraftsmanDetailsActivity substitute = (CraftsmanDetailsActivity)target;
    substitute.craftsmanId = substitute.getIntent().getStringExtra("GJ_ID");
  }
}
