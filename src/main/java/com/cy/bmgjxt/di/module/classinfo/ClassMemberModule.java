/*
 * Dagger module for the class member screen. It binds ClassStudentContract.Model to
 * ClassMemberModel and supplies a shared item list and a layout manager.
 */
package com.cy.bmgjxt.di.module.classinfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.classroom.ClassStudentContract;
import com.cy.bmgjxt.mvp.model.classinfo.ClassMemberModel;
import com.cy.bmgjxt.mvp.ui.entity.ClassMemberMultiItem;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class ClassMemberModule {

    @Binds
    abstract ClassStudentContract.Model bindClassMemberModel(ClassMemberModel classMemberModel);

    /**
     * The list starts empty and is mutable. With activity scope, every injection in one component
     * gets the same list, so additions made by one holder are visible to the others.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static List<ClassMemberMultiItem> provideClassMemberList(){
        return new ArrayList<>();
    }

    /**
     * Vertical LinearLayoutManager built from the view's activity, which must exist when this is
     * first requested.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(ClassStudentContract.View2 view) {
        return new LinearLayoutManager(view.currentActivity());
    }

}
