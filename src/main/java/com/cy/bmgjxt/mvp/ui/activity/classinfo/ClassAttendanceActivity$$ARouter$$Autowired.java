/*
 * Copies the classId, tcId and planId string extras from the launching Intent into the matching
 * fields of the ClassAttendanceActivity passed to inject.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassAttendanceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassAttendanceActivity substitute = (ClassAttendanceActivity)target;
    // If the Intent has no extra under a key, getStringExtra returns null and that field stays
    // null.
    substitute.classId = substitute.getIntent().getStringExtra("classId");
    substitute.tcId = substitute.getIntent().getStringExtra("tcId");
    substitute.planId = substitute.getIntent().getStringExtra("planId");
  }
}
