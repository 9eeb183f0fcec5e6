/*
 * When ARouter injects ChatGroupActivity, copies the string extras conversationType, chatId and
 * chatTitle from the launching Intent into its fields. A field is left null when its extra is
 * absent. It also looks up the serialization service, which these string reads do not use.
 */
package com.cy.bmgjxt.mvp.ui.activity.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatGroupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatGroupActivity substitute = (ChatGroupActivity)target;
    substitute.conversationType = substitute.getIntent().getStringExtra("conversationType");
    substitute.chatId = substitute.getIntent().getStringExtra("chatId");
    substitute.chatTitle = substitute.getIntent().getStringExtra("chatTitle");
  }
}
