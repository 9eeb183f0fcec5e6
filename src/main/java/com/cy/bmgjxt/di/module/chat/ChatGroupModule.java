/*
 * Dagger module for the group chat screen. It binds FileUploadAltContract.Model to ChatGroupModel
 * and builds activity-scoped helpers from the View2 that the component supplies.
 */
package com.cy.bmgjxt.di.module.chat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.upload.FileUploadAltContract;
import com.cy.bmgjxt.mvp.model.chat.ChatGroupModel;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PhotoPreviewIntent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ChatGroupModule {

    @Binds
    abstract FileUploadAltContract.Model bindChatGroupModel(ChatGroupModel chatGroupModel);

    /**
     * A LinearLayoutManager built with only a context lays items out vertically. It needs the
     * view's activity to be available when it is first requested.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(FileUploadAltContract.View2 view) {
        return new LinearLayoutManager(view.currentActivity());
    }

    /**
     * Uses the same activity as the layout manager, so both helpers stay tied to one screen's
     * context.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static PhotoPreviewIntent providePhotoPreviewIntent(FileUploadAltContract.View2 view) {
        return new PhotoPreviewIntent(view.currentActivity());
    }
}
