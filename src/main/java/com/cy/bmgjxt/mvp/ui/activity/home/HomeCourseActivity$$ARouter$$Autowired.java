/*
 * Copies the extras of the Intent that launched a HomeCourseActivity into that activity's
 * autowired fields when ARouter injection runs on it. Each string field takes the extra stored
 * under its matching upper-case key. getStringExtra gives null for an absent key, and that null
 * replaces the field's "" initializer.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeCourseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeCourseActivity substitute = (HomeCourseActivity)target;
    substitute.teaId = substitute.getIntent().getStringExtra("TEA_ID");
    substitute.sxjdId = substitute.getIntent().getStringExtra("SXJD_ID");
    // TYPE is the only numeric extra. Passing the current value as the default keeps 0, the
    // course-list mode, when the extra is absent.
    substitute.type = substitute.getIntent().getIntExtra("TYPE", substitute.type);
    substitute.typeIdOne = substitute.getIntent().getStringExtra("TYPE_ID_ONE");
    substitute.typeIdTwo = substitute.getIntent().getStringExtra("TYPE_ID_TWO");
    substitute.typeIdThree = substitute.getIntent().getStringExtra("TYPE_ID_THREE");
    substitute.typeGz = substitute.getIntent().getStringExtra("TYPE_GZ");
    substitute.title = substitute.getIntent().getStringExtra("TITLE");
    substitute.classType = substitute.getIntent().getStringExtra("CLASS_TYPE");
  }
}
