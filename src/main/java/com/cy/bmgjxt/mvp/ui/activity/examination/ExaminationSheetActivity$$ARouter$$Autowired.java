/*
 * Copies ARouter launch extras from the activity's intent into ExaminationSheetActivity's fields.
 * Each field is keyed by the name given in its @Autowired annotation.
 */
package com.cy.bmgjxt.mvp.ui.activity.examination;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExaminationSheetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up ARouter's serialization service each time inject runs. The extras read below are
    // all plain strings and ints.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExaminationSheetActivity substitute = (ExaminationSheetActivity)target;
    substitute.sheetId = substitute.getIntent().getStringExtra("ID");
    substitute.resourceId = substitute.getIntent().getStringExtra("RESOURCE_ID");
    // For the int extras the field's current value is the fallback, so a missing TYPE or ANS_TITLE
    // keeps the default of 0. A missing string extra becomes null.
    substitute.type = substitute.getIntent().getIntExtra("TYPE", substitute.type);
    substitute.examId = substitute.getIntent().getStringExtra("EXAM_ID");
    substitute.ansTitle = substitute.getIntent().getIntExtra("ANS_TITLE", substitute.ansTitle);
    substitute.kmId = substitute.getIntent().getStringExtra("KM_ID");
    substitute.treeType = substitute.getIntent().getStringExtra("TREE_TYPE");
  }
}
