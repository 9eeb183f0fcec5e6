/*
 * Fills TeaShowDetailsActivity's teaId from the TEA_ID string extra of the launching intent when
 * ARouter autowiring runs for that activity; teaId stays null if the extra is absent.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeaShowDetailsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TeaShowDetailsActivity substitute = (TeaShowDetailsActivity) target;
        substitute.teaId = substitute.getIntent().getStringExtra("TEA_ID");
    }
}
