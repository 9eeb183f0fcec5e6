/*
 * Fills ClassInformDetailsActivity's mClassInformEntity field from the launching Intent: inject
 * casts the target to that activity and reads the Parcelable extra keyed "mClassInformEntity",
 * which leaves the field null when the extra is absent.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.cy.bmgjxt.mvp.ui.entity.ClassInformEntity;

public class ClassInformDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassInformDetailsActivity substitute = (ClassInformDetailsActivity)target;
    substitute.mClassInformEntity = (ClassInformEntity) substitute.getIntent().getParcelableExtra("mClassInformEntity");
  }
}
