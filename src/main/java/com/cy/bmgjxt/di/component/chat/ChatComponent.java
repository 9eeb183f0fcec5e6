/*
 * Declares the activity-scoped Dagger component that injects ChatActivity, backed by ChatModule
 * and AppComponent. Its builder needs the FileUploadContract.View2, bound directly as an instance,
 * and the AppComponent before build().
 */
package com.cy.bmgjxt.di.component.chat;

import com.cy.bmgjxt.upload.FileUploadContract;
import com.cy.bmgjxt.di.module.chat.ChatModule;
import com.cy.bmgjxt.mvp.ui.activity.chat.ChatActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChatModule.class, dependencies = AppComponent.class)
public interface ChatComponent {
    void inject(ChatActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ChatComponent.Builder chatModule(FileUploadContract.View2 view);

        ChatComponent.Builder appComponent(AppComponent appComponent);

        ChatComponent build();
    }
}
