/*
 * Fills RegisterActivity's unitEntity from the launching intent's parcelable extra under
 * "mRegisterUnitEntity", the key RegisterUnitActivity passes; the field stays null when no such
 * extra is present.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cy.bmgjxt.mvp.ui.entity.RegisterUnitEntity;

public class RegisterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterActivity substitute = (RegisterActivity)target;
    substitute.unitEntity = (RegisterUnitEntity) substitute.getIntent().getParcelableExtra("mRegisterUnitEntity");

  }
}
