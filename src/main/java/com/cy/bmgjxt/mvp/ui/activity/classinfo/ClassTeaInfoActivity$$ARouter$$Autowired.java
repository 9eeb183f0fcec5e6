/*
 * Sets ClassTeaInfoActivity's tcId and classId from the intent string extras named "tcId" and
 * "classId", the same as the field names; a missing extra leaves the field null.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassTeaInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a ClassTeaInfoActivity; any other object throws
    // ClassCastException.
    ClassTeaInfoActivity substitute = (ClassTeaInfoActivity)target;
    substitute.tcId = substitute.getIntent().getStringExtra("tcId");
    substitute.classId = substitute.getIntent().getStringExtra("classId");
  }
}
