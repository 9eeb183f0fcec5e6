/*
 * Fills ExaminationParsingTakePhotoFragment with a presenter, a List of ExaminationEntity and one
 * ExaminationAnsParsingEntity, all drawn from providers supplied at construction. On each
 * injectMembers call, the presenter goes through the base-fragment injector first. The list and
 * the parsing entity then go through this class's static helpers. The providers are asked again on
 * every call, so a fresh call can yield different objects if the providers do.
 */
package com.cy.bmgjxt.mvp.ui.fragment.examination;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationParsingTakePhotoPresenter;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationAnsParsingEntity;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import java.util.List;

import javax.inject.Provider;

public final class ExaminationParsingTakePhotoFragment_MembersInjector implements MembersInjector<ExaminationParsingTakePhotoFragment> {
  private final Provider<ExaminationParsingTakePhotoPresenter> presenterProvider;

  private final Provider<List<ExaminationEntity>> examinationListProvider;

  private final Provider<ExaminationAnsParsingEntity> ansParsingEntityProvider;

  public ExaminationParsingTakePhotoFragment_MembersInjector(
      Provider<ExaminationParsingTakePhotoPresenter> presenterProvider,
      Provider<List<ExaminationEntity>> examinationListProvider,
      Provider<ExaminationAnsParsingEntity> ansParsingEntityProvider) {
    this.presenterProvider = presenterProvider;
    this.examinationListProvider = examinationListProvider;
    this.ansParsingEntityProvider = ansParsingEntityProvider;
  }

  public static MembersInjector<ExaminationParsingTakePhotoFragment> create(
      Provider<ExaminationParsingTakePhotoPresenter> presenterProvider,
      Provider<List<ExaminationEntity>> examinationListProvider,
      Provider<ExaminationAnsParsingEntity> ansParsingEntityProvider) {
    return new ExaminationParsingTakePhotoFragment_MembersInjector(presenterProvider, examinationListProvider, ansParsingEntityProvider);
  }

  @Override
  public void injectMembers(ExaminationParsingTakePhotoFragment instance) {
    // One get() per provider per call, in a fixed order. A provider that throws stops the
    // remaining assignments.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectExaminationList(instance, examinationListProvider.get());
    injectExaminationEntity(instance, ansParsingEntityProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationParsingTakePhotoFragment.mExaminationEntity")
  public static void injectExaminationEntity(ExaminationParsingTakePhotoFragment instance,
      ExaminationAnsParsingEntity ansParsingEntity) {
    // Despite the helper's name, the value is an ExaminationAnsParsingEntity. It is written to the
    // fragment's ansParsingEntity field.
    instance.ansParsingEntity = ansParsingEntity;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationParsingTakePhotoFragment.mExaminationList")
  public static void injectExaminationList(ExaminationParsingTakePhotoFragment instance,
      List<ExaminationEntity> examinationList) {
    // The list reference is stored as returned, so the fragment shares that instance with the
    // provider.
    instance.examinationList = examinationList;
  }
}
