/*
 * Dagger module that supplies the injected ScanCodeModel wherever
 * AttendanceCheckContract.AttendanceCheckModel is requested, so dependents see only the contract.
 */
package com.cy.bmgjxt.b.b.other;

import com.cy.bmgjxt.home.AttendanceCheckContract;
import com.cy.bmgjxt.mvp.model.other.ScanCodeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScanCodeModule {
    @Binds
    abstract AttendanceCheckContract.AttendanceCheckModel bindScanCodeModel(ScanCodeModel model);
}
