/*
 * Fills two fields of the class notice details activity: the inherited presenter and a photo
 * preview intent. Both providers are fixed at construction. injectMembers takes one value from
 * each, sets the presenter through the base activity's injector, and sets the preview intent with
 * the static helper below.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassInformDetailsPresenter;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PhotoPreviewIntent;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

// 班级通知详情
public final class ClassInformDetailsActivityMembersInjector implements MembersInjector<ClassInformDetailsActivity> {
  private final Provider<ClassInformDetailsPresenter> presenterProvider;

  /**
   * Source of the photo preview intent object placed on the activity on each injection.
   */
  private final Provider<PhotoPreviewIntent> mPhotoPreviewProvider;

  public ClassInformDetailsActivityMembersInjector(
      Provider<ClassInformDetailsPresenter> presenterProvider,
      Provider<PhotoPreviewIntent> mPhotoPreviewProvider) {
    this.presenterProvider = presenterProvider;
    this.mPhotoPreviewProvider = mPhotoPreviewProvider;
  }

  public static MembersInjector<ClassInformDetailsActivity> create(
      Provider<ClassInformDetailsPresenter> presenterProvider,
      Provider<PhotoPreviewIntent> mPhotoPreviewProvider) {
    return new ClassInformDetailsActivityMembersInjector(presenterProvider, mPhotoPreviewProvider);
  }

  @Override
  public void injectMembers(ClassInformDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Runs after the presenter is set, so the base fields are filled before the activity's own
    // field.
    injectMPhotoPreview(instance, mPhotoPreviewProvider.get());
  }

  /**
   * Assigns the activity's photoPreviewIntent field directly, so that field must stay reachable
   * from this package; it can also be called alone to swap in a different preview intent.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassInformDetailsActivity.mPhotoPreview")
  public static void injectMPhotoPreview(ClassInformDetailsActivity instance,
      PhotoPreviewIntent mPhotoPreview) {
    instance.photoPreviewIntent = mPhotoPreview;
  }
}
