/*
 * Looks up the LoadingLayout with id loadingLayout in the inflated view and stores it in the
 * fragment's vLoading field. unbind clears that field and throws if it runs a second time.
 */
package com.cy.bmgjxt.mvp.ui.fragment.examination;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;

public class ExaminationTurnToSheetFragment_ViewBinding implements Unbinder {
  private ExaminationTurnToSheetFragment target;

  @UiThread
  public ExaminationTurnToSheetFragment_ViewBinding(ExaminationTurnToSheetFragment target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, throws here.
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'vLoading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationTurnToSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLoading = null;
  }
}
