/*
 * Group chat screen: it reads its routed extras and the cached user profile, joins a multi-user
 * chat room on a background thread, and wires text, emoji, a "more" panel and hold-to-talk audio.
 * Text is sent at once as a JSON-serialized message to the room. Pictures and recordings are first
 * handed to the presenter's uploadFile, and onUploadResult turns the upload's type code and path
 * into a picture or audio message. Incoming messages arrive through an event bus tag, get a
 * trimmed display time, and are added to the shared list, which is then sorted and scrolled to the
 * end. The picture size and recording fields carry state from selection or recording to the upload
 * callback, and the panel helpers keep the emoji panel, more panel, text or audio input and soft
 * keyboard consistent.
 */
package com.cy.bmgjxt.mvp.ui.activity.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.plugin.xmpp.XmppConnectionManager;
import com.cy.bmgjxt.app.plugin.xmpp.entity.ModelEntity;
import com.cy.bmgjxt.app.plugin.xmpp.entity.PicInfoEntity;
import com.cy.bmgjxt.app.plugin.xmpp.entity.XmppMessageEntity;
import com.cy.bmgjxt.app.plugin.xmpp.store.XmppMessageStore;
import com.cy.bmgjxt.app.pub.AppConstants;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.app.utils.GlideImageEngine;
import com.cy.bmgjxt.di.component.chat.DaggerChatGroupComponent;
import com.cy.bmgjxt.upload.FileUploadAltContract;
import com.cy.bmgjxt.chat.adapter.ChatMessageAdapter;
import com.cy.bmgjxt.module.ui.util.SoftKeyboardHelper;
import com.cy.bmgjxt.screen.ScreenHelper;
import com.cy.bmgjxt.mvp.presenter.chat.ChatGroupPresenter;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.NewEmotionKeyboard;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PhotoPreviewIntent;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lqr.audio.AudioRecordManager;
import com.lqr.audio.IAudioRecordListener;
import com.lqr.emoji.EmotionLayout;
import com.lqr.emoji.IEmotionSelectedListener;
import com.lqr.recyclerview.LQRRecyclerView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tamsiree.rxkit.RxFileTool;
import com.tamsiree.rxkit.RxKeyboardTool;
import com.youth.banner.WeakHandler;

import com.orhanobut.hawk.Hawk;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.jivesoftware.smackx.muc.MultiUserChat;
import org.simple.eventbus.Subscriber;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 群组聊天页面。
 */
@Route(path = "/gongHui/chat/ChatGroupActivity")
public class ChatGroupActivity extends BaseActivity<ChatGroupPresenter> implements FileUploadAltContract.View2, BGARefreshLayout.BGARefreshLayoutDelegate, IEmotionSelectedListener, EasyPermissions.PermissionCallbacks {
    /**
     * Request code for the system settings page; onActivityResult checks it to ask for the
     * recording permission again when the user returns.
     */
    private static final int REQUEST_APP_SETTINGS = 1;
    @BindView(R.id.toolbarRightLayout)
    RelativeLayout mRightLayout;

    @Inject
    Gson gson;

    @Inject
    PhotoPreviewIntent photoPreviewIntent;

    /**
     * Filled from the route extras by ARouter.inject in initData; sendXmppMessage maps it to the
     * outgoing type code.
     */
    @Autowired
    String conversationType;

    /**
     * Room id used to join the chat, as receiver id of outgoing messages, lowercased as the
     * history query key, and passed on as classId by the toolbar button.
     */
    @Autowired
    String chatId;

    /**
     * Shown as the toolbar title.
     */
    @Autowired
    String chatTitle;

    @Inject
    RecyclerView.LayoutManager layoutManager;

    @BindView(R.id.toolbarTitleTv)
    TextView mTitleTv;

    @BindView(R.id.rvMsg)
    LQRRecyclerView mRvMsg;

    @BindView(R.id.ivAudio)
    ImageView mIvAudio;

    @BindView(R.id.ivEmo)
    ImageView mIvEmo;

    @BindView(R.id.ivMore)
    ImageView mIvMore;

    @BindView(R.id.btnSend)
    Button mBtnSend;

    @BindView(R.id.btnAudio)
    Button mBtnAudio;

    @BindView(R.id.elEmotion)
    EmotionLayout mElEmotion;

    @BindView(R.id.flEmotionView)
    FrameLayout mFlEmotionView;

    @BindView(R.id.llMore)
    LinearLayout mLlMore;

    @BindView(R.id.rlAlbum)
    LinearLayout mRlAlbum;

    @BindView(R.id.rlTakePhoto)
    LinearLayout mRlTakePhoto;

    @BindView(R.id.rlLocation)
    LinearLayout mRlLocation;

    @BindView(R.id.rlRedPacket)
    RelativeLayout mRlRedPacket;

    @BindView(R.id.etContent)
    EditText mEtContent;

    @BindView(R.id.llContent)
    LinearLayout mLlContent;

    @BindView(R.id.llRoot)
    LinearLayout mLlRoot;
    /**
     * The adapter holds this same list, so code adds to it, sorts it and calls
     * notifyDataSetChanged rather than replacing it.
     */
    private List<XmppMessageEntity> messages;
    private ChatMessageAdapter adapter;
    private NewEmotionKeyboard emotionKeyboard;
    private AudioRecordManager audioRecorder;
    /**
     * audioDuration and audioFile are set in onFinish once a recording has been copied; the upload
     * itself gets the duration as an argument.
     */
    private int audioDuration;
    private File audioFile;
    /**
     * Size of the last picked picture, stored in onActivityResult and read by onUploadResult when
     * it builds the picture message.
     */
    private int picWidth;
    private int picHeight;
    /**
     * Checked and requested by methodRequiresTwoPermission; RECORD_AUDIO is the one permission
     * hold-to-talk needs.
     */
    private String[] permissions = {
            Manifest.permission.RECORD_AUDIO,
    };
    /**
     * Assigned on the background thread in connectChat; null until a join returns a room, and
     * replaced by each new join.
     */
    private MultiUserChat chatRoom;
    private UserInfoEntity userInfo;
    /**
     * Message what 0 is posted by sendMessage after a send and clears the input box; what 1 does
     * the same. Returning false lets the handler's own handleMessage run as well.
     */
    private WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    mEtContent.setText("");
                    break;
                case 1:
                    mEtContent.setText("");
                    break;
            }
            return false;
        }
    });

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before chatTitle is read below and before connectChat, since it fills the
        // routed fields from the Intent.
        ARouter.getInstance().inject(this);
        // Cached login profile: connectChat reads its user id and sendXmppMessage its picture and
        // nickname, so it must be present before either runs.
        userInfo = (UserInfoEntity) Hawk.get("user_info");
        mTitleTv.setText(chatTitle);
        initMessageList();
        // The recorder is obtained before initVoiceRecord, which configures it and installs the
        // touch and record callbacks.
        audioRecorder = AudioRecordManager.getInstance(this);
        mElEmotion.attachEditText(mEtContent);
        initEmotionKeyboard();
        initListeners();
        initVoiceRecord();
        mRightLayout.setVisibility(View.VISIBLE);
        // Joining last means the list, keyboard and recorder are set up before the loading dialog
        // appears.
        connectChat();
    }

    private void connectChat() {
        // The loading dialog stays up until joinRoom returns, whether or not the join succeeded.
        showLoading();
        // The join runs on a new thread so it does not hold up the UI.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The user id is lowercased before joining; the result replaces chatRoom even when
                // it is null.
                chatRoom = XmppConnectionManager.getInstance().joinRoom(userInfo.getUSER_ID().toLowerCase(), chatId);
                hideLoading();
                // A failed join shows a dialog that cannot be dismissed by back or an outside tap;
                // its only button closes the screen.
                if (null == chatRoom) {
                    runOnUiThread(() -> new AlertDialog.Builder(currentActivity())
                            .setTitle(R.string.pub_prompt)
                            .setMessage("聊天服务链接失败，请重新打开页面")
                            .setCancelable(false)
                            .setPositiveButton(R.string.pub_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                   finish();
                                }
                            })
                            .show());
                }
            }
        }).start();
    }

    private void initMessageList() {
        messages = new ArrayList<>();
        // The adapter keeps a reference to messages, so later changes to that list appear after
        // notifyDataSetChanged.
        adapter = new ChatMessageAdapter(currentActivity(), messages, gson, photoPreviewIntent);
        mRvMsg.setAdapter(adapter);

    }

    // 从本地库读取历史消息并刷新列表
    private void loadHistoryMessages() {
        // Stored messages are looked up with the lowercased chat id as key.
        List<XmppMessageEntity> history = XmppMessageStore.getInstance().queryMessagesByFormId(Realm.getDefaultInstance(), chatId.toLowerCase());
        for (int i = 0; i < history.size(); i++) {
            XmppMessageEntity msgEntity = history.get(i);
            // An entry without a sender id ends the whole load: later entries are skipped, and the
            // sort, refresh and scroll below do not run.
            if (TextUtils.isEmpty(msgEntity.getChat_send_id())) {
                return;
            }
            String dateStr = msgEntity.getTimestamp();
            // Display time keeps only the text before the first dot. For example, "123.45" becomes
            // "123"; a timestamp with no dot is used as is.
            if (dateStr.indexOf(".") != -1) {
                dateStr = dateStr.split("\\.")[0];
            }
            msgEntity.setTimesStr(dateStr);
            messages.add(msgEntity);
        }
        // Collections.sort uses the entity's natural order, so history and live messages end up
        // ordered the same way.
        Collections.sort(messages);
        adapter.notifyDataSetChanged();
        mRvMsg.scrollToPosition(messages.size() - 1);
        // The panels and keyboard are closed only when the more panel is open.
        if (mLlMore.getVisibility() == View.VISIBLE) {
            hideAllPanels();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initVoiceRecord() {
        // Caps the recording length at 60.
        audioRecorder.setMaxVoiceDuration(60);
        // The sound directory is created on first use, so the recorder and the copy in onFinish
        // have a target.
        File file = new File(AppConstants.soundDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        audioRecorder.setAudioSavePath(file.getAbsolutePath());

        mBtnAudio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Without the permission, any touch cancels a pending recording, asks for the
                // permission and returns false, so the touch is not consumed.
                if (ContextCompat.checkSelfPermission(ChatGroupActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
                    audioRecorder.willCancelRecord();
                    methodRequiresTwoPermission();
                    mBtnAudio.clearFocus();
                    return false;
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mBtnAudio.setText(R.string.chat_audio_record_please_to_talk);
                    audioRecorder.startRecord();
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Dragging out of the button, as isCancelGesture defines it, marks the
                    // recording for cancel; dragging back in resumes it.
                    if (isCancelGesture(v, event)) {
                        mBtnAudio.setText(R.string.chat_audio_record_cancel_send);
                        audioRecorder.willCancelRecord();
                    } else {
                        mBtnAudio.setText(R.string.chat_audio_record_release_end);
                        audioRecorder.continueRecord();
                    }
                }
                // Release or a cancelled gesture stops the recording and frees the recorder.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    mBtnAudio.setText(R.string.chat_audio_record_please_to_talk);
                    audioRecorder.stopRecord();
                    audioRecorder.destroyRecord();
                }
                return true;
            }

        });

        // initTipView() builds the popup. The other callbacks, except onAudioDBChanged(), change it only while it exists.
        // destroyTipView() dismisses it and drops the views, so the next initTipView() starts fresh.
        audioRecorder.setAudioRecordListener(new IAudioRecordListener() {
            private PopupWindow popupWindow;
            private ImageView stateImage;
            private TextView stateText;
            private TextView timerText;

            @Override
            public void setRecordingTipView() {
                if (popupWindow != null) {
                    stateImage.setVisibility(View.VISIBLE);
                    stateImage.setImageResource(R.mipmap.ic_chat_volume_1);
                    stateText.setVisibility(View.VISIBLE);
                    stateText.setText(R.string.voice_rec);
                    stateText.setBackgroundResource(R.drawable.chat_bg_voice_popup);
                    timerText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish(Uri uri, int duration) {
                // The file name is the current millisecond time with an .amr extension, so
                // recordings do not overwrite each other unless they finish in the same
                // millisecond.
                String audioPath = AppConstants.soundDir + File.separator + System.currentTimeMillis() + ".amr";
                // Duration and file are stored, and the upload started, only when RxFileTool.copyFile returns
                // true for the recorded path and this target path.
                if (RxFileTool.copyFile(uri.getPath(), audioPath)) {
                    audioDuration = duration;

                    audioFile = new File(audioPath);
                    // Type "6" is the code onUploadResult turns into an audio message (message
                    // type 2) carrying this duration.
                    mPresenter.uploadFile("6", audioPath, duration);
                }
            }

            @Override
            public void onStartRecord() {

            }

            @Override
            public void setCancelTipView() {
                if (popupWindow != null) {
                    timerText.setVisibility(View.GONE);
                    stateImage.setVisibility(View.VISIBLE);
                    stateImage.setImageResource(R.mipmap.ic_chat_volume_cancel);
                    stateText.setVisibility(View.VISIBLE);
                    stateText.setText(R.string.voice_cancel);
                    stateText.setBackgroundResource(R.drawable.chat_corner_voice_style);
                }
            }

            @Override
            public void destroyTipView() {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    stateImage = null;
                    stateText = null;
                    timerText = null;
                }
            }

            @Override
            public void setTimeoutTipView(int volume) {
                if (popupWindow != null) {
                    stateImage.setVisibility(View.GONE);
                    stateText.setVisibility(View.VISIBLE);
                    stateText.setText(R.string.voice_rec);
                    stateText.setBackgroundResource(R.drawable.chat_bg_voice_popup);
                    // The value is shown as plain text, so 5 becomes "5".
                    timerText.setText(String.format("%s", volume));
                    timerText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void initTipView() {
                View view = View.inflate(ChatGroupActivity.this, R.layout.chat_popup_audio_wi_vo, null);
                stateImage = (ImageView) view.findViewById(R.id.rc_audio_state_image);
                stateText = (TextView) view.findViewById(R.id.rc_audio_state_text);
                timerText = (TextView) view.findViewById(R.id.rc_audio_timer);
                popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.showAtLocation((View) findViewById(R.id.llRoot), Gravity.CENTER, 0, 0);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setTouchable(false);
            }

            @Override
            public void setAudioShortTipView() {
                if (popupWindow != null) {
                    stateImage.setImageResource(R.mipmap.ic_chat_volume_wraning);
                    stateText.setText(R.string.voice_short);
                }
            }

            @Override
            public void onAudioDBChanged(int level) {
                // The level is bucketed by fives. For example, 0 to 4 picks volume_1, 12 / 5 = 2
                // picks volume_3, and 35 or more (7 and above) picks volume_8.
                switch (level / 5) {
                    case 0:
                        stateImage.setImageResource(R.mipmap.ic_chat_volume_1);
                        break;
                    case 1:
                        stateImage.setImageResource(R.mipmap.ic_chat_volume_2);
                        break;
                    case 2:
                        stateImage.setImageResource(R.mipmap.ic_chat_volume_3);
                        break;
                    case 3:
                        stateImage.setImageResource(R.mipmap.ic_chat_volume_4);
                        break;
                    case 4:
                        stateImage.setImageResource(R.mipmap.ic_chat_volume_5);
                        break;
                    case 5:
                        stateImage.setImageResource(R.mipmap.ic_chat_volume_6);
                        break;
                    case 6:
                        stateImage.setImageResource(R.mipmap.ic_chat_volume_7);
                        break;
                    default:
                        stateImage.setImageResource(R.mipmap.ic_chat_volume_8);
                        break;
                }
            }
        });
    }

    private void initEmotionKeyboard() {
        // The helper coordinates the input box, the content area, the emotion frame and the two
        // buttons bound below.
        emotionKeyboard = NewEmotionKeyboard.with(this);

        emotionKeyboard.bindToEditText(mEtContent);
        emotionKeyboard.bindToContent(mLlContent);
        emotionKeyboard.setEmotionLayout(mFlEmotionView);
        emotionKeyboard.bindToEmotionButton(mIvEmo, mIvMore);

        // For ivEmo: with the more panel open and emoji closed, it swaps the two and returns true.
        // With emoji open and more closed, it only resets the icon and returns false. Otherwise it
        // opens emoji, closes more and returns false. Every path except the icon reset also shows
        // text input.
        emotionKeyboard.setOnEmotionButtonOnClickListener(view -> {
            switch (view.getId()) {
                case R.id.ivEmo:
                    mEtContent.clearFocus();
                    if (!mElEmotion.isShown()) {
                        if (mLlMore.isShown()) {
                            showEmotionPanel();
                            hideMorePanel();

                            showTextInput();
                            return true;
                        }
                    } else {
                        if (mElEmotion.isShown() && !mLlMore.isShown()) {
                            mIvEmo.setImageResource(R.mipmap.ic_cheat_emo);
                            return false;
                        }
                    }

                    showEmotionPanel();
                    hideMorePanel();
                    showTextInput();

                    break;
                // For ivMore: with the emoji panel open and more closed, it swaps to the more
                // panel and returns true. Otherwise it opens more, closes emoji and returns false.
                case R.id.ivMore:
                    mEtContent.clearFocus();
                    if (!mLlMore.isShown()) {
                        if (mElEmotion.isShown()) {
                            showMorePanel();
                            hideEmotionPanel();
                            showTextInput();
                            return true;
                        }
                    }

                    showMorePanel();
                    hideEmotionPanel();
                    showTextInput();
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    private void initListeners() {
        mElEmotion.setEmotionSelectedListener(this);
        mElEmotion.setEmotionAddVisiable(false);
        mElEmotion.setEmotionSettingVisiable(false);
        mElEmotion.setEmotionExtClickListener(new com.lqr.emoji.IEmotionExtClickListener() {
            @Override
            public void onEmotionSettingClick(View view) {
                ScreenHelper.showToast("setting");
            }

            @Override
            public void onEmotionAddClick(View view) {
                ScreenHelper.showToast("add");
            }
        });

        // A press on the content area closes the panels and keyboard; returning false leaves the
        // touch to the views underneath.
        mLlContent.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideAllPanels();

            }
            return false;
        });

        // Any touch on the list, not just a press, closes the panels; returning false lets the
        // list still handle the touch.
        mRvMsg.setOnTouchListener((v, event) -> {
            hideAllPanels();
            return false;
        });

        // The audio icon toggles modes. From audio it returns to text and opens the soft keyboard;
        // from text it shows the hold-to-talk button and closes both panels.
        mIvAudio.setOnClickListener(view -> {
            if (mBtnAudio.isShown()) {
                showTextInput();
                mEtContent.requestFocus();
                if (emotionKeyboard != null) {
                    emotionKeyboard.showSoftInput();
                }
            } else {
                mEtContent.clearFocus();
                showAudioInput();
                hideEmotionPanel();
                hideMorePanel();
            }
        });

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty; for example "  " keeps the more button and
                // hides send.
                if (mEtContent.getText().toString().trim().length() > 0) {
                    mBtnSend.setVisibility(View.VISIBLE);
                    mIvMore.setVisibility(View.GONE);
                } else {
                    mBtnSend.setVisibility(View.GONE);
                    mIvMore.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtContent.setOnFocusChangeListener((view, hasFocus) -> {
        });

        SoftKeyboardHelper.registerListener(currentActivity(), new SoftKeyboardHelper.SoftKeyboardListener() {
            @Override
            public void onKeyboardHidden(int keyboardHeight) {

            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // Keeps the newest message in view when the keyboard opens.
                mRvMsg.scrollToPosition(messages.size() - 1);
            }
        });
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means no load-more is performed.
        return false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the graph with this activity passed to the module and fills the @Inject
        // fields gson, photoPreviewIntent and layoutManager.
        DaggerChatGroupComponent
                .builder()
                .appComponent(appComponent)
                .chatGroupModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here instead of inside the toast.
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(currentActivity());
    }

    @Override
    public void showLoading() {
        LoadDialog.showNotCancle(currentActivity(), R.string.pub_wait);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void onEmojiSelected(String message) {

    }

    @Override
    public Activity currentActivity() {
        return this;
    }

    @OnClick({R.id.btnSend,
            R.id.toolbarRightLayout,
            R.id.rlAlbum,
            R.id.rlTakePhoto,
            R.id.rlLocation,
            R.id.rlRedPacket})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.btnSend:
                // The text is trimmed before sending; empty or whitespace-only input does nothing.
                String msgContent = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(msgContent)) {
                    return;
                }
                // Message type 0 is plain text, with no picture or audio part.
                sendXmppMessage(0, msgContent, null, null);
                break;
            case R.id.toolbarRightLayout:
                // The chat id is passed to the details screen as its class id.
                ARouter.getInstance()
                        .build("/bmgjxt/classinfo/ClassDetailsActivity")
                        .withString("classId", chatId)
                        .navigation();
                break;
            case R.id.rlAlbum:
                // 1 opens the gallery and 0 the camera. rlLocation and rlRedPacket match no case,
                // so their clicks do nothing.
                openPictureSelector(1);
                break;
            case R.id.rlTakePhoto:
                openPictureSelector(0);
                break;
        }
    }

    public void sendMessage(final CharSequence text) {
        // Posting with zero delay puts the send on the handler's queue. After it sends, message 0
        // clears the input box; picture and audio sends take the same path.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Sends the JSON text to whatever room the latest connectChat stored.
                XmppConnectionManager.getInstance().sendMessage(null, chatRoom, text.toString());

                Message message = new Message();
                message.what = 0;
                message.obj = text.toString();
                handler.sendMessage(message);
            }
        }, 0L);
    }

    @Subscriber(tag = "ebs_im_group_tag")
    public void onEventBus(TaggedValue tagValue) {
        // The event payload is cast to a message entity; messages without a sender id are dropped.
        XmppMessageEntity msgEntity = (XmppMessageEntity) tagValue.value;
        if (TextUtils.isEmpty(msgEntity.getChat_send_id())) {
            return;
        }
        String dateStr = msgEntity.getTimestamp();
        // The same trimming as the history load: the text before the first dot becomes the display
        // time.
        if (dateStr.indexOf(".") != -1) {
            msgEntity.setTimesStr(dateStr.split("\\.")[0]);
        } else {
            msgEntity.setTimesStr(dateStr);
        }
        messages.add(msgEntity);
        // Re-sorting after each add keeps the list in the entity's order even when events arrive
        // out of order.
        Collections.sort(messages);
        adapter.notifyDataSetChanged();
        mRvMsg.scrollToPosition(messages.size() - 1);
        if (mLlMore.getVisibility() == View.VISIBLE) {
            hideAllPanels();
        }
    }

    @Subscriber(tag = "ebs_im_again_login_tag")
    public void onAgainLoginEventBus(TaggedValue tagValue) {
        // A re-login event joins the room again, which replaces chatRoom.
        connectChat();
    }

    private void hideAllPanels() {
        mElEmotion.setVisibility(View.GONE);
        mLlMore.setVisibility(View.GONE);

        // interceptBackPress and the icon reset run only once initEmotionKeyboard has built the
        // helper.
        if (emotionKeyboard != null) {
            emotionKeyboard.interceptBackPress();
            mIvEmo.setImageResource(R.mipmap.ic_cheat_emo);
        }

        RxKeyboardTool.hideSoftInput(currentActivity());
    }

    private void showEmotionPanel() {
        mElEmotion.setVisibility(View.VISIBLE);
        // While the panel is open, the emoji icon shows a keyboard; hideEmotionPanel turns it
        // back.
        mIvEmo.setImageResource(R.mipmap.ic_cheat_keyboard);
    }

    private void hideEmotionPanel() {
        mElEmotion.setVisibility(View.GONE);
        mIvEmo.setImageResource(R.mipmap.ic_cheat_emo);
    }

    private void showMorePanel() {
        mLlMore.setVisibility(View.VISIBLE);
    }

    private void hideMorePanel() {
        mLlMore.setVisibility(View.GONE);
    }

    private void showTextInput() {
        // Text and audio modes swap which of the box and the hold-to-talk button is visible, and
        // the audio icon shows the mode to switch to.
        mBtnAudio.setVisibility(View.GONE);
        mEtContent.setVisibility(View.VISIBLE);
        mIvAudio.setImageResource(R.mipmap.ic_cheat_voice);
    }

    private void showAudioInput() {
        mBtnAudio.setVisibility(View.VISIBLE);
        mEtContent.setVisibility(View.GONE);
        mIvAudio.setImageResource(R.mipmap.ic_cheat_keyboard);
        // isShown is true only when the frame and all its parents are visible, so a hidden parent
        // sends this to the soft-keyboard branch.
        if (mFlEmotionView.isShown()) {
            if (emotionKeyboard != null) {
                emotionKeyboard.interceptBackPress();
            }
        } else {
            if (emotionKeyboard != null) {
                emotionKeyboard.hideSoftInput();
            }
        }
    }

    @Override
    public void onUploadResult(String type, String filePath, int duration) {
        // Type codes match the uploadFile calls. "5" from a picked picture becomes message type 1
        // with the stored picWidth and picHeight, and "6" from a recording becomes type 2 with its
        // duration and amr format. Any other code sends nothing.
        switch (type) {
            case "5":
                sendXmppMessage(1, "", new PicInfoEntity(filePath, "", "" + picWidth, "" + picHeight, ""), null);
                break;
            case "6":
                sendXmppMessage(2, "", null, new ModelEntity(filePath, duration + "", "amr", "amr"));
                break;
        }
    }

    private void sendXmppMessage(int messageType, String msgContent, PicInfoEntity picInfo, ModelEntity model) {
        // "groupchat" maps to "2"; "normal" and any other value keep the default "1".
        String type = "1";
        switch (conversationType) {
            case "groupchat":
                type = "2";
                break;
            case "normal":
                type = "1";
                break;
        }
        XmppMessageEntity XmppMessageEntity = new XmppMessageEntity();
        // The message id is left empty. The sender id comes from the Hawk key user_id, while the
        // nickname and picture come from userInfo.
        XmppMessageEntity.setMessage_id("");
        XmppMessageEntity.setChat_receive_id(chatId);
        XmppMessageEntity.setChat_send_id((String) Hawk.get("user_id"));
        XmppMessageEntity.setType(type);
        // The timestamp is the send time in milliseconds, as a string.
        XmppMessageEntity.setTimestamp(String.valueOf(System.currentTimeMillis()));
        XmppMessageEntity.setMessage_type(messageType);
        XmppMessageEntity.setPicInfo(picInfo);
        XmppMessageEntity.setModel(model);
        XmppMessageEntity.setMessage(msgContent);
        XmppMessageEntity.setDevice("Android");
        XmppMessageEntity.setChatSendPicture(userInfo.getPIC());
        XmppMessageEntity.setChatSendNickname(userInfo.getSNAME());

        // The whole entity is serialized to JSON and sent as the text of the room message.
        sendMessage(gson.toJson(XmppMessageEntity));
    }


    private boolean isCancelGesture(View v, MotionEvent event) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);

        // Cancels when the finger leaves either side of the button or rises more than 40 pixels
        // above its top. For example, with the button at x 100, width 200 and top 1500, a raw x of
        // 350 (past 300) or a raw y of 1450 (above 1460) cancels; moving below the button does
        // not.
        if (event.getRawX() < location[0] || event.getRawX() > location[0] + v.getWidth() || event.getRawY() < location[1] - 40) {
            return true;
        }

        return false;
    }

    @Override
    public void onStickerSelected(String broadcastDate, String newsCount, String noticeId) {

    }

    @Override
    public void setItemChecked(int position, boolean checked) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions leads to onPermissionsGranted or
        // onPermissionsDenied, and reruns methods marked @AfterPermissionGranted with the matching
        // code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Request code 1 ties the request below to this annotation, so the method runs again once the
     * permission is granted.
     */
    @AfterPermissionGranted(1)
    private void methodRequiresTwoPermission() {
        // Asks only while some permission in the list is still missing; otherwise it does nothing.
        if (!EasyPermissions.hasPermissions(currentActivity(), permissions)) {
            EasyPermissions.requestPermissions(currentActivity(), getString(R.string.permission_tv_01), 1, permissions);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // Builds one line per denied permission, so RECORD_AUDIO yields "允许程序录制音频"; any other
        // permission adds an empty line.
        StringBuffer permissionTip = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            String element = list.get(i);
            switch (element) {
                case Manifest.permission.RECORD_AUDIO:
                    permissionTip.append("允许程序录制音频");
                    break;
            }
            permissionTip.append("\n");
        }
        // Drops the newline appended after the last entry.
        permissionTip.replace(permissionTip.length() - 1, permissionTip.length(), "");

        // The dialog's confirm button opens the app's settings page.
        showPermissionDialog("系统需要\n\n" + permissionTip + "\n\n相关权限，否则无法正常使用，是否打开设置？");
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The recorder is a shared instance, so its listener is cleared to stop callbacks into
        // this closed screen; nulling the field also keeps onResume from reinstalling it.
        if (null != audioRecorder) {
            audioRecorder.setAudioRecordListener(null);
            audioRecorder = null;
        }
        // Releases the list's holders and drops pending handler posts, including queued sends,
        // before the base class tears down.
        DefaultAdapter.releaseAllHolder(mRvMsg);
        handler.removeCallbacksAndMessages(null);
        // Stops any audio still playing through the shared play manager.
        com.lqr.audio.AudioPlayManager.getInstance().stopPlay();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The recorder is shared, so a chat screen closed above this one may have cleared its listener.
        if (audioRecorder != null) {
            initVoiceRecord();
        }
    }

    private void showPermissionDialog(String permissions) {
        // The dialog cannot be cancelled; the cancel button only closes it, and confirm opens the
        // app's settings page.
        AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity());
        builder.setTitle(R.string.pub_prompts);
        builder.setMessage(permissions);
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.pub_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.setPositiveButton(R.string.pub_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings();
            }
        });
        builder.show();
    }

    private void openAppSettings() {
        Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI selects this app's details page; the result returns under
        // REQUEST_APP_SETTINGS.
        settingsIntent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(settingsIntent, REQUEST_APP_SETTINGS);
    }

    private void openPictureSelector(int cameraOrSableType) {
        PictureSelector ps = PictureSelector.create(this);
        PictureSelectionModel pictureSelectionModel = null;

        // 0 opens the camera and 1 the gallery, both for images only; any other value leaves the
        // model null.
        switch (cameraOrSableType) {
            case 0:
                pictureSelectionModel = ps.openCamera(PictureMimeType.ofImage());
                break;
            case 1:
                pictureSelectionModel = ps.openGallery(PictureMimeType.ofImage());
                break;
        }
        // Selection is a single image with cropping off, and images under 300 KB are not
        // compressed. The result returns under request code 188.
        pictureSelectionModel
                .maxSelectNum(1)
                .imageEngine(GlideImageEngine.getInstance())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .withAspectRatio(1, 1)//裁剪比例
                .freeStyleCropEnabled(true)//裁剪框可自由移动
                .showCropFrame(true)//显示矩形裁剪框
                .showCropGrid(true)//显示网格
                .isEnableCrop(false)//是否裁剪
                .minimumCompressSize(300)//小于300KB,不压缩
                .rotateEnabled(false)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first picked item is used. Its size is saved for the picture message, and its
        // real path is preferred over the plain path when non-empty.
        if (188 == requestCode && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() != 0) {
                picWidth = selectList.get(0).getWidth();
                picHeight = selectList.get(0).getHeight();
                String mediaPath = "";
                if (!TextUtils.isEmpty(selectList.get(0).getRealPath())) {
                    mediaPath = selectList.get(0).getRealPath();
                } else {
                    mediaPath = selectList.get(0).getPath();
                }
                // Type "5" marks a picture upload and carries a duration of 0.
                mPresenter.uploadFile("5", mediaPath, 0);
            }
        } else if (REQUEST_APP_SETTINGS == requestCode) {
            // Back from settings, the permission is checked and, if still missing, requested
            // again.
            methodRequiresTwoPermission();
        }
    }
}
