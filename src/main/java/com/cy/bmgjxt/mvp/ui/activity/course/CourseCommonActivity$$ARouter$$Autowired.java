/*
 * Copies the string extra under key "TC_ID" from the activity's launch intent into its tcId field.
 * It also fetches the router's serialization service before doing so.
 */
package com.cy.bmgjxt.mvp.ui.activity.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseCommonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseCommonActivity substitute = (CourseCommonActivity)target;
    // getStringExtra gives null when the intent has no "TC_ID" extra, so tcId can be null.
    substitute.tcId = substitute.getIntent().getStringExtra("TC_ID");
  }
}
