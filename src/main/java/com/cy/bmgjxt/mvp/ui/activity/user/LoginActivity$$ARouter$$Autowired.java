/*
 * Fills LoginActivity.isConflict from the "isConflict" boolean extra of its launching intent. When
 * the extra is absent, the field keeps its current value, which is false unless set earlier.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.isConflict = substitute.getIntent().getBooleanExtra("isConflict", substitute.isConflict);
  }
}
