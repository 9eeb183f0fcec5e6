/*
 * Declares the activity-scoped Dagger component that injects ChatGroupActivity, backed by
 * ChatGroupModule and AppComponent. Unlike the chat component, its builder binds a
 * FileUploadAltContract.View2 instance, and it also needs the AppComponent before build().
 */
package com.cy.bmgjxt.di.component.chat;

import com.cy.bmgjxt.upload.FileUploadAltContract;
import com.cy.bmgjxt.di.module.chat.ChatGroupModule;
import com.cy.bmgjxt.mvp.ui.activity.chat.ChatGroupActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChatGroupModule.class, dependencies = AppComponent.class)
public interface ChatGroupComponent {
    void inject(ChatGroupActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ChatGroupComponent.Builder chatGroupModule(FileUploadAltContract.View2 view);

        ChatGroupComponent.Builder appComponent(AppComponent appComponent);

        ChatGroupComponent build();
    }
}
