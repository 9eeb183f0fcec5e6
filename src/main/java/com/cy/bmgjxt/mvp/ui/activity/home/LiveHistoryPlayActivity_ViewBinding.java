/*
 * Binds the cover image, the cover and back layouts and the player view of LiveHistoryPlayActivity
 * to their layout ids, and clears them on unbind. The one-argument constructor looks up views
 * under the window's decor view. findRequiredViewAsType throws at once when an id is missing or
 * the view has another type.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.cy.bmgjxt.R;

public class LiveHistoryPlayActivity_ViewBinding implements Unbinder {
  private LiveHistoryPlayActivity target;

  @UiThread
  public LiveHistoryPlayActivity_ViewBinding(LiveHistoryPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveHistoryPlayActivity_ViewBinding(LiveHistoryPlayActivity target, View source) {
    this.target = target;

    target.mPicImg = Utils.findRequiredViewAsType(source, R.id.courseDetailsPicImg, "field 'mPicImg'", ImageView.class);
    target.mPicRLayout = Utils.findRequiredViewAsType(source, R.id.courseDetailsPicRLayout, "field 'mPicRLayout'", RelativeLayout.class);
    target.mBackRLayout = Utils.findRequiredViewAsType(source, R.id.courseDetailsBackRLayout, "field 'mBackRLayout'", RelativeLayout.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.courseDetailsVideoView, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveHistoryPlayActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicImg = null;
    target.mPicRLayout = null;
    target.mBackRLayout = null;
    // Once this field is null, the activity's null checks on mAliyunVodPlayerView treat it as
    // having no player.
    target.mAliyunVodPlayerView = null;
  }
}
