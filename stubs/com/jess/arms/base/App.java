package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * Stand-in for MVPArms (me.jessyan:arms, not served): an application that holds the AppComponent.
 */
public interface App {

    @NonNull
    AppComponent getAppComponent();
}
