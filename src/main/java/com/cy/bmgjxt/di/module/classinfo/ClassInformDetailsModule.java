/*
 * Dagger module for the class notice detail screen. It binds MessageDetailContract.Model to
 * ClassInformDetailsModel and supplies a photo preview intent built from the screen's view.
 */
package com.cy.bmgjxt.di.module.classinfo;

import com.cy.bmgjxt.classroom.MessageDetailContract;
import com.cy.bmgjxt.mvp.model.classinfo.ClassInformDetailsModel;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PhotoPreviewIntent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ClassInformDetailsModule {

    /**
     * Needs a MessageDetailContract.View2 in the graph. With activity scope, one intent object is
     * shared within a component.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static PhotoPreviewIntent providePhotoPreviewIntent(MessageDetailContract.View2 view) {
        return new PhotoPreviewIntent(view.currentActivity());
    }


    @Binds
    abstract MessageDetailContract.Model bindClassInformDetailsModel(ClassInformDetailsModel classInformDetailsModel);

}
