/*
 * Copies the ID and TYPE intent extras into a DoProblemSheetActivity's sheetId and sheetType when
 * ARouter injection runs.
 */
package com.cy.bmgjxt.mvp.ui.activity.doproblem;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DoProblemSheetActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DoProblemSheetActivity substitute = (DoProblemSheetActivity)target;
        substitute.sheetId = substitute.getIntent().getStringExtra("ID");
        // A missing TYPE keeps sheetType at its current value; a missing ID leaves sheetId null.
        substitute.sheetType = substitute.getIntent().getIntExtra("TYPE", substitute.sheetType);

    }
}
