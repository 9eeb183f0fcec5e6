/*
 * Copies the TC_ID and CLASS_TYPE intent extras into the target activity's tcId and classType
 * fields when ARouter injection runs.
 */
package com.cy.bmgjxt.mvp.ui.activity.course;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CourseDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseDetailsActivity substitute = (CourseDetailsActivity)target;
    // getStringExtra returns null for an absent key, so a launch without TC_ID leaves tcId null.
    substitute.tcId = substitute.getIntent().getStringExtra("TC_ID");
    substitute.classType = substitute.getIntent().getStringExtra("CLASS_TYPE");
  }
}
