/*
 * Binds the chat screen's views to fields of a ChatActivity with ButterKnife and sends clicks on
 * six of them to viewOnClick. The constructor looks up each view id under a root view, casts the
 * view to the field's type and stores it. It also keeps a second reference to each clickable view
 * so that unbind can detach the listeners later. unbind may run once; after it, the activity's
 * view fields are null and the six views no longer forward clicks.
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

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects a second call.
   */
  private ChatActivity target;

  /**
   * These six are kept only so unbind can remove their click listeners; the activity fields hold
   * the same objects under their cast types.
   */
  private View sendView;
  private View albumView;
  private View takePhotoView;
  private View locationView;
  private View redPacketView;
  private View rightLayoutView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the field when the id is missing
    // under source. A layout that lacks any of these ids therefore fails here, not later with a
    // null field.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'mTitleTv'", TextView.class);
    // Clickable views are first found as a plain View, so the same object can be cast into the
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbarRightLayout, "field 'mRightLayout' and method 'viewOnClick'");
    target.mRightLayout = Utils.castView(view, R.id.toolbarRightLayout, "field 'mRightLayout'", RelativeLayout.class);
    rightLayoutView = view;
    // ButterKnife's debouncing listeners share one enabled flag, so a second tap on any bound view
    // before the flag is reset on the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view itself, so viewOnClick has to tell the six sources apart by id.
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
    ChatActivity target = this.target;
    // Because target is cleared first, a second call reaches this check and throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected once the window releases them.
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

    // The listeners are removed from the views as well, because each anonymous listener holds the
    // activity and a view may outlive this binding.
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
