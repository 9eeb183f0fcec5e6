/*
 * Copies the classId string extra from the launching Intent into the given ClassDetailsActivity's
 * classId field when inject is called.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassDetailsActivity substitute = (ClassDetailsActivity)target;
    // An Intent without a classId extra leaves the field null.
    substitute.classId = substitute.getIntent().getStringExtra("classId");
  }
}
