/*
 * Copies the intent extra keyed "SxjdId" into TrainingBaseDetailsActivity.sxjdId when ARouter
 * injects the activity's autowired fields.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TrainingBaseDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrainingBaseDetailsActivity substitute = (TrainingBaseDetailsActivity)target;
    // getStringExtra returns null when the launcher sent no such extra, which leaves sxjdId null.
    substitute.sxjdId = substitute.getIntent().getStringExtra("SxjdId");
  }
}
