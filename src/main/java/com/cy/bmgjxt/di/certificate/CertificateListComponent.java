/*
 * Declares the activity-scoped Dagger component that injects CertificateListActivity, with
 * bindings from CertificateListModule and shared objects from AppComponent. Its builder must be
 * given both the View2 instance and the AppComponent before build() is called.
 */
package com.cy.bmgjxt.di.certificate;

import com.cy.bmgjxt.certificate.CertificateContract;
import com.cy.bmgjxt.di.module.certificate.CertificateListModule;
import com.cy.bmgjxt.mvp.ui.activity.certificate.CertificateListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CertificateListModule.class, dependencies = AppComponent.class)
public interface CertificateListComponent {
    void inject(CertificateListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder certificateListModule(CertificateContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        CertificateListComponent build();
    }
}
