/*
 * Binds the group chat screen's views to fields of a ChatGroupActivity with ButterKnife and sends
 * clicks on six of them to viewOnClick. The constructor finds each id under a root view, casts it
 * to the field's type and stores it. It also keeps a plain View reference to each clickable view
 * for unbind. unbind may run once; it nulls the activity's view fields and removes the six click
 * listeners it installed.
 */
package com.cy.bmgjxt.mvp.ui.activity.chat;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.bmgjxt.R;
import com.lqr.emoji.EmotionLayout;
import com.lqr.recyclerview.LQRRecyclerView;

public class ChatGroupActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to reject a repeated call.
   */
  private ChatGroupActivity target;

  /**
   * These six are kept only so unbind can later clear the listeners set on them.
   */
  private View sendView;
  private View albumView;
  private View takePhotoView;
  private View locationView;
  private View redPacketView;
  private View rightLayoutView;

  @UiThread
  public ChatGroupActivity_ViewBinding(ChatGroupActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupActivity_ViewBinding(final ChatGroupActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes these calls throw IllegalStateException
    // naming the field, so layout problems surface during binding.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'mTitleTv'", TextView.class);
    // A view that is both a field and a click source is looked up once as View, then cast, so one
    // object serves both uses.
    view = Utils.findRequiredView(source, R.id.toolbarRightLayout, "field 'mRightLayout' and method 'viewOnClick'");
    target.mRightLayout = Utils.castView(view, R.id.toolbarRightLayout, "field 'mRightLayout'", RelativeLayout.class);
    rightLayoutView = view;
    // All debouncing listeners share one enabled flag, so a quick second tap on any of these views
    // before the flag is reset is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // viewOnClick gets the tapped view and must branch on its id to tell the six click sources
        // apart.
        target.viewOnClick(clickedView);
      }
    });
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'mLlRoot'", LinearLayout.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'mLlContent'", LinearLayout.class);
    target.mRvMsg = Utils.findRequiredViewAsType(source, R.id.rvMsg, "field 'mRvMsg'", LQRRecyclerView.class);
    target.mIvAudio = Utils.findRequiredViewAsType(source, R.id.ivAudio, "field 'mIvAudio'", ImageView.class);
    target.mBtnAudio = Utils.findRequiredViewAsType(source, R.id.btnAudio, "field 'mBtnAudio'", Button.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'mEtContent'", EditText.class);
    target.mIvEmo = Utils.findRequiredViewAsType(source, R.id.ivEmo, "field 'mIvEmo'", ImageView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'mIvMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'mBtnSend' and method 'viewOnClick'");
    target.mBtnSend = Utils.castView(view, R.id.btnSend, "field 'mBtnSend'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnClick(clickedView);
      }
    });
    target.mFlEmotionView = Utils.findRequiredViewAsType(source, R.id.flEmotionView, "field 'mFlEmotionView'", FrameLayout.class);
    target.mElEmotion = Utils.findRequiredViewAsType(source, R.id.elEmotion, "field 'mElEmotion'", EmotionLayout.class);
    target.mLlMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'mLlMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlAlbum, "field 'mRlAlbum' and method 'viewOnClick'");
    target.mRlAlbum = Utils.castView(view, R.id.rlAlbum, "field 'mRlAlbum'", LinearLayout.class);
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTakePhoto, "field 'mRlTakePhoto' and method 'viewOnClick'");
    target.mRlTakePhoto = Utils.castView(view, R.id.rlTakePhoto, "field 'mRlTakePhoto'", LinearLayout.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLocation, "field 'mRlLocation' and method 'viewOnClick'");
    target.mRlLocation = Utils.castView(view, R.id.rlLocation, "field 'mRlLocation'", LinearLayout.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRedPacket, "field 'mRlRedPacket' and method 'viewOnClick'");
    target.mRlRedPacket = Utils.castView(view, R.id.rlRedPacket, "field 'mRlRedPacket'", RelativeLayout.class);
    redPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupActivity target = this.target;
    // Clearing target first turns a second unbind into an exception instead of a repeat run over
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields frees the activity's hold on its views after teardown.
    target.mTitleTv = null;
    target.mRightLayout = null;
    target.mLlRoot = null;
    target.mLlContent = null;
    target.mRvMsg = null;
    target.mIvAudio = null;
    target.mBtnAudio = null;
    target.mEtContent = null;
    target.mIvEmo = null;
    target.mIvMore = null;
    target.mBtnSend = null;
    target.mFlEmotionView = null;
    target.mElEmotion = null;
    target.mLlMore = null;
    target.mRlAlbum = null;
    target.mRlTakePhoto = null;
    target.mRlLocation = null;
    target.mRlRedPacket = null;

    // Each listener captures the activity, so leaving it on a view that outlives the binding would
    // keep the activity reachable; it is detached here.
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    redPacketView.setOnClickListener(null);
    redPacketView = null;
  }
}
