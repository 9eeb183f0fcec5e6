/*
 * Copies the "ID" and "TYPE" intent extras into an ExaminationDoActivity's examinationId and
 * examType. When TYPE is absent, examType keeps its current value, which is 0 before anything else
 * sets it.
 */
package com.cy.bmgjxt.mvp.ui.activity.examination;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ExaminationDoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExaminationDoActivity substitute = (ExaminationDoActivity)target;
    substitute.examinationId = substitute.getIntent().getStringExtra("ID");
    substitute.examType = substitute.getIntent().getIntExtra("TYPE", substitute.examType);
  }
}
