/*
 * When ARouter injects a ClassInformActivity, copies the "classId" string extra from its launching
 * intent into the activity's classId field. The field is null if the intent lacks that extra.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassInformActivity$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;

    @Override
    public void inject(Object target)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ClassInformActivity substitute = (ClassInformActivity) target;
        substitute.classId = substitute.getIntent().getStringExtra("classId");
    }
}
