/*
 * Wires MineFragment to its layout. The constructor finds each required view in the inflated
 * source, stores five of them in the fragment's fields, and gives sixteen clickable views a
 * debouncing listener that forwards to viewOnClick. Every clickable view is also kept in a field
 * here so unbind can detach its listener and drop it. unbind must run once after the views are no
 * longer needed; a second call throws.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MineFragment fragmentTarget;

  /**
   * Kept only so unbind can remove the listener; the view fields below serve the same purpose.
   */
  private View avatarView;

  private View verifiedView;

  private View orderView;

  private View attendanceView;

  private View collectionView;

  private View certificateView;

  private View signatureView;

  private View photoCollectionView;

  private View changePasswordView;

  private View aboutView;

  private View signOutView;

  private View userInfoView;

  private View scoresView;

  private View interestView;

  private View shareView;

  private View myShareView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.fragmentTarget = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing
    // from the layout, so the layout must contain every listed id.
    view = Utils.findRequiredView(source, R.id.mineAvatarImg, "field 'mAvatarImg' and method 'viewOnClick'");
    // castView throws if the found view is not an RImageView.
    target.mAvatarImg = Utils.castView(view, R.id.mineAvatarImg, "field 'mAvatarImg'", RImageView.class);
    avatarView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // released on the main thread, so a double tap runs viewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    // Text views get no click handler, so they are found and cast in one call and not stored in
    // this class.
    target.mAccTv = Utils.findRequiredViewAsType(source, R.id.mineAccTv, "field 'mAccTv'", TextView.class);
    target.mMobileTv = Utils.findRequiredViewAsType(source, R.id.mineMobileTv, "field 'mMobileTv'", TextView.class);
    target.mVerifiedTv = Utils.findRequiredViewAsType(source, R.id.mineVerifiedTv, "field 'mVerifiedTv'", TextView.class);
    // The verification row is both a fragment field and a click target, so it gets the same cast
    // and listener as the avatar.
    view = Utils.findRequiredView(source, R.id.mineVerifiedRRelative, "field 'mineVerifiedRRelative' and method 'viewOnClick'");
    target.mineVerifiedRRelative = Utils.castView(view, R.id.mineVerifiedRRelative, "field 'mineVerifiedRRelative'", RRelativeLayout.class);
    verifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    // Rows from here on are bound for clicks only; the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.mineOrderRLinear, "method 'viewOnClick'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineAttendanceStatisticsRLinear, "method 'viewOnClick'");
    attendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineCollectionRLinear, "method 'viewOnClick'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineCertificateRLinear, "method 'viewOnClick'");
    certificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineElectronicSignatureRRelative, "method 'viewOnClick'");
    signatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.minePhotoCollectionRRelative, "method 'viewOnClick'");
    photoCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineChangePasswordRRelative, "method 'viewOnClick'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineAboutRRelative, "method 'viewOnClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineSignOutRRelative, "method 'viewOnClick'");
    signOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineUserInfoRRelative, "method 'viewOnClick'");
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineScoresRRelative, "method 'viewOnClick'");
    scoresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineChoInterestRRelative, "method 'viewOnClick'");
    interestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineShareRRelative, "method 'viewOnClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineMyShareRRelative, "method 'viewOnClick'");
    myShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.fragmentTarget;
    // Guards against a second unbind, which would otherwise hit the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the fragment first makes any later unbind call fail fast.
    this.fragmentTarget = null;
    // Nulling the fragment's view fields keeps it from holding the old view tree once its view is
    // gone.
    target.mAvatarImg = null;
    target.mAccTv = null;
    target.mMobileTv = null;
    target.mVerifiedTv = null;
    target.mineVerifiedRRelative = null;
    // Each listener is removed before its reference is dropped, so the view no longer points back
    // to the fragment through the anonymous listener.
    this.avatarView.setOnClickListener(null);
    this.avatarView = null;
    this.verifiedView.setOnClickListener(null);
    this.verifiedView = null;
    this.orderView.setOnClickListener(null);
    this.orderView = null;
    this.attendanceView.setOnClickListener(null);
    this.attendanceView = null;
    this.collectionView.setOnClickListener(null);
    this.collectionView = null;
    this.certificateView.setOnClickListener(null);
    this.certificateView = null;
    this.signatureView.setOnClickListener(null);
    this.signatureView = null;
    this.photoCollectionView.setOnClickListener(null);
    this.photoCollectionView = null;
    this.changePasswordView.setOnClickListener(null);
    this.changePasswordView = null;
    this.aboutView.setOnClickListener(null);
    this.aboutView = null;
    this.signOutView.setOnClickListener(null);
    this.signOutView = null;
    this.userInfoView.setOnClickListener(null);
    this.userInfoView = null;
    this.scoresView.setOnClickListener(null);
    this.scoresView = null;
    this.interestView.setOnClickListener(null);
    this.interestView = null;
    this.shareView.setOnClickListener(null);
    this.shareView = null;
    this.myShareView.setOnClickListener(null);
    this.myShareView = null;
  }
}
