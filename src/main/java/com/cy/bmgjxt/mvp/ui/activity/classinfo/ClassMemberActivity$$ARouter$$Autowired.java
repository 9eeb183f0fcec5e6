/*
 * Fills ClassMemberActivity's classId and from fields from the launching Intent. classId is null
 * when its extra is missing; from then keeps its current value, which the activity leaves at 0.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ClassMemberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassMemberActivity substitute = (ClassMemberActivity)target;
    substitute.classId = substitute.getIntent().getStringExtra("classId");
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
  }
}
