/*
 * Binds AboutActivity's version text, privacy-policy text and update button by id, searching the
 * decor view unless another root is given. Button clicks go through a debouncing listener to
 * viewOnClick. unbind clears the three fields, detaches the click listener and throws if it is
 * called a second time.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.ruffian.library.widget.RTextView;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View aboutRTvView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.aboutVerTv = Utils.findRequiredViewAsType(source, R.id.aboutVerTv, "field 'aboutVerTv'", TextView.class);
    target.mPrivacyPolicyTv = Utils.findRequiredViewAsType(source, R.id.aboutPrivacyPolicyTv, "field 'mPrivacyPolicyTv'", TextView.class);
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.aboutRTv, "field 'mAboutRTv' and method 'viewOnClick'");
    target.mAboutRTv = Utils.castView(view, R.id.aboutRTv, "field 'mAboutRTv'", RTextView.class);
    aboutRTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutVerTv = null;
    target.mPrivacyPolicyTv = null;
    target.mAboutRTv = null;

    aboutRTvView.setOnClickListener(null);
    aboutRTvView = null;
  }
}
