/*
 * Copies the "NEWS_ID" intent extra into CraftsmanNewsDetailsActivity.newsId during ARouter
 * injection. CraftsmanNewsActivity sets that extra when an item is tapped. Without the extra,
 * newsId stays null.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CraftsmanNewsDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CraftsmanNewsDetailsActivity substitute = (CraftsmanNewsDetailsActivity)target;
    substitute.newsId = substitute.getIntent().getStringExtra("NEWS_ID");
  }
}
