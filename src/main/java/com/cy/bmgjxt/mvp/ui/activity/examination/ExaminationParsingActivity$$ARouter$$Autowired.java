/*
 * Copies the launch intent's "ID", "TYPE" and "COUNT" extras into examId, type and initialTab. The
 * int reads pass the field's current value as the default, so a missing extra leaves that field
 * unchanged.
 */
package com.cy.bmgjxt.mvp.ui.activity.examination;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExaminationParsingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExaminationParsingActivity substitute = (ExaminationParsingActivity)target;
    // getStringExtra yields null when "ID" is absent, and that null then reaches the presenter's
    // load call as the exam id.
    substitute.examId = substitute.getIntent().getStringExtra("ID");
    substitute.type = substitute.getIntent().getIntExtra("TYPE", substitute.type);
    substitute.initialTab = substitute.getIntent().getIntExtra("COUNT", substitute.initialTab);
  }
}
