/*
 * Fills an ExaminationReportActivity's routed fields from its launching Intent: inject casts the
 * target, then copies the "ID", "TYPE" and "REPORT" extras into examId, examType and reportMode.
 */
package com.cy.bmgjxt.mvp.ui.activity.examination;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ExaminationReportActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ExaminationReportActivity substitute = (ExaminationReportActivity) target;
        substitute.examId = substitute.getIntent().getStringExtra("ID");

        // With no "TYPE" extra, examType keeps its current value, which is 0 unless something set
        // it earlier.
        substitute.examType = substitute.getIntent().getIntExtra("TYPE", substitute.examType);

        substitute.reportMode = substitute.getIntent().getStringExtra("REPORT");

    }
}
