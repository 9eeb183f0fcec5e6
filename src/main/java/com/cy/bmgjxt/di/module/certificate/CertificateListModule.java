/*
 * Dagger module for the certificate list screen. It binds CertificateContract.Model to
 * CertificateListModel and supplies the adapter for the list.
 */
package com.cy.bmgjxt.di.module.certificate;

import com.cy.bmgjxt.certificate.CertificateContract;
import com.cy.bmgjxt.adapter.CertificateAdapter;
import com.cy.bmgjxt.mvp.model.certificate.CertificateListModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CertificateListModule {

    @Binds
    abstract CertificateContract.Model bindCertificateListModel(CertificateListModel certificateListModel);

    /**
     * With activity scope, one component hands out a single adapter. The method is static so that
     * CertificateAdapterFactory can call it without a module instance.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static CertificateAdapter provideCertificateAdapter(){
        return new CertificateAdapter();
    }

}
