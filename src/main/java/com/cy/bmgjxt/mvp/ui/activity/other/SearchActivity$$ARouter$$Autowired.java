/*
 * Copies the "CLASS_TYPE" string extra of the launching Intent into SearchActivity.classType when
 * ARouter injects the activity's @Autowired fields.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    // Null when the Intent carries no such extra; SearchActivity.initData replaces null with an
    // empty string.
    substitute.classType = substitute.getIntent().getStringExtra("CLASS_TYPE");
  }
}
