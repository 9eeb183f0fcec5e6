/*
 * Copies the route extra "NEWS_ID" from the launching Intent into NewsDetailsActivity.newsId when
 * inject is called with that activity as its target. It also looks up ARouter's
 * SerializationService and keeps it in a field.
 */
package com.cy.bmgjxt.mvp.ui.activity.news;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target other than a NewsDetailsActivity fails here with a ClassCastException.
    NewsDetailsActivity substitute = (NewsDetailsActivity)target;
    // getStringExtra returns null when the launcher added no NEWS_ID extra, and newsId then stays
    // null.
    substitute.newsId = substitute.getIntent().getStringExtra("NEWS_ID");
  }
}
