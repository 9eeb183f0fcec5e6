/*
 * Fills LiveHistoryPlayActivity.courseId from the launch Intent's "Cid" string extra when ARouter
 * injects the activity. Without that extra the field becomes null, and initData sends that null to
 * the presenter.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveHistoryPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveHistoryPlayActivity substitute = (LiveHistoryPlayActivity)target;
    substitute.courseId = substitute.getIntent().getStringExtra("Cid");
  }
}
