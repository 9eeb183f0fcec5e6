/*
 * Fills ClassSignInActivity's classId, tcId and courseId from the launching intent's string extras
 * CLASS_ID, TC_ID and COURSE_ID; a field stays null when its extra is absent.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassSignInActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a ClassSignInActivity; any other object throws
    // ClassCastException before a field is set.
    ClassSignInActivity substitute = (ClassSignInActivity)target;
    substitute.classId = substitute.getIntent().getStringExtra("CLASS_ID");
    substitute.tcId = substitute.getIntent().getStringExtra("TC_ID");
    substitute.courseId = substitute.getIntent().getStringExtra("COURSE_ID");
  }
}
