/*
 * Fills CertificateDetailsActivity's url field from the launching intent's "url" string extra, the
 * same key the list screen sets with withString when it opens this screen through ARouter.
 */
package com.cy.bmgjxt.mvp.ui.activity.certificate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class CertificateDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CertificateDetailsActivity substitute = (CertificateDetailsActivity)target;
    // getStringExtra returns null when the intent has no "url" extra, so url can be null.
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
