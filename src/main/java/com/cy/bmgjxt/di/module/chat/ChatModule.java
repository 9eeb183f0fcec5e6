/*
 * Dagger module for the chat screen. It binds FileUploadContract.Model to ChatModel and builds a
 * layout manager and a photo preview intent from the screen's View2.
 */
package com.cy.bmgjxt.di.module.chat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.upload.FileUploadContract;
import com.cy.bmgjxt.mvp.model.chat.ChatModel;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PhotoPreviewIntent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ChatModule {

    @Binds
    abstract FileUploadContract.Model bindChatModel(ChatModel chatModel);


    /**
     * With activity scope, the component reuses one vertical LinearLayoutManager. It must not be
     * attached to two RecyclerViews at once.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(FileUploadContract.View2 view) {
        return new LinearLayoutManager(view.currentActivity());
    }

    /**
     * Built on the view's current activity, so the view must already be attached to an activity
     * when this is first injected.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static PhotoPreviewIntent providePhotoPreviewIntent(FileUploadContract.View2 view) {
        return new PhotoPreviewIntent(view.currentActivity());
    }
}
