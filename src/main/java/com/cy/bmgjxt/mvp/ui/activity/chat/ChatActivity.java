/*
 * Chat screen that sends and shows text, image and voice messages over an XMPP chat with the peer
 * or group named by chatId. initData sets up the message list, the emoji and "more" panels and the
 * push-to-talk recorder, then connectChat opens the chat on a background thread and, if that
 * works, loads stored history on the UI thread. Outgoing content is wrapped in an
 * XmppMessageEntity, turned into JSON with Gson and sent as the XMPP body. Images and voice are
 * first uploaded through the presenter, and onUploadResult builds the entity from the returned
 * file name. Entities posted on the chat event-bus tag are appended to the shared messages list,
 * which is kept sorted and bound to the adapter.
 */
package com.cy.bmgjxt.mvp.ui.activity.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.cy.bmgjxt.di.component.chat.DaggerChatComponent;
import com.cy.bmgjxt.upload.FileUploadContract;
import com.cy.bmgjxt.chat.adapter.ChatMessageAdapter;
import com.cy.bmgjxt.module.ui.util.SoftKeyboardHelper;
import com.cy.bmgjxt.screen.ScreenHelper;
import com.cy.bmgjxt.mvp.presenter.chat.ChatPresenter;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.NewEmotionKeyboard;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PhotoPreviewIntent;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lqr.audio.AudioPlayManager;
import com.lqr.audio.AudioRecordManager;
import com.lqr.audio.IAudioRecordListener;
import com.lqr.emoji.EmotionLayout;
import com.lqr.emoji.IEmotionExtClickListener;
import com.lqr.emoji.IEmotionSelectedListener;
import com.lqr.recyclerview.LQRRecyclerView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tamsiree.rxkit.RxFileTool;
import com.tamsiree.rxkit.RxKeyboardTool;
import com.youth.banner.WeakHandler;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.jivesoftware.smack.Chat;
import org.simple.eventbus.Subscriber;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Opened through ARouter at this path. conversationType, chatId and chatTitle are filled from the
 * route extras by the inject call at the start of initData, so they are null before that call
 * runs.
 */
@Route(path = "/gongHui/chat/ChatActivity")
public class ChatActivity extends BaseActivity<ChatPresenter> implements FileUploadContract.View2, BGARefreshLayout.BGARefreshLayoutDelegate, IEmotionSelectedListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.rvMsg)
    LQRRecyclerView mRvMsg;
    @BindView(R.id.llContent)
    LinearLayout mLlContent;
    @BindView(R.id.llRoot)
    LinearLayout mLlRoot;
    @BindView(R.id.ivAudio)
    ImageView mIvAudio;
    @BindView(R.id.etContent)
    EditText mEtContent;
    @BindView(R.id.ivEmo)
    ImageView mIvEmo;
    @BindView(R.id.ivMore)
    ImageView mIvMore;
    @BindView(R.id.btnAudio)
    Button mBtnAudio;
    @BindView(R.id.btnSend)
    Button mBtnSend;
    @BindView(R.id.flEmotionView)
    FrameLayout mFlEmotionView;
    @BindView(R.id.elEmotion)
    EmotionLayout mElEmotion;
    @BindView(R.id.rlTakePhoto)
    LinearLayout mRlTakePhoto;
    @BindView(R.id.rlAlbum)
    LinearLayout mRlAlbum;
    @BindView(R.id.rlLocation)
    LinearLayout mRlLocation;
    @BindView(R.id.rlRedPacket)
    RelativeLayout mRlRedPacket;
    @BindView(R.id.llMore)
    LinearLayout mLlMore;
    @BindView(R.id.toolbarTitleTv)
    TextView mTitleTv;
    @BindView(R.id.toolbarRightLayout)
    RelativeLayout mRightLayout;

    /**
     * Injected by the Dagger component built in setupActivityComponent. It serializes outgoing
     * entities and is also handed to the message adapter, so it must be set before initMessageList
     * runs.
     */
    @Inject
    Gson gson;
    @Inject
    PhotoPreviewIntent photoPreviewIntent;
    /**
     * Chooses the session type written into each outgoing entity: "normal" gives "1", "groupchat"
     * gives "2", and any other value keeps the default "1".
     */
    @Autowired
    String conversationType;
    /**
     * Lowercased when the XMPP chat is created and when history is queried, but stored unchanged
     * as the receive id of outgoing messages and as the classId passed to the details page.
     */
    @Autowired
    String chatId;
    @Autowired
    String chatTitle;

    /**
     * Read from Hawk under "user_info" in initData. It supplies the sender picture and nickname
     * stamped on every outgoing message.
     */
    private UserInfoEntity userInfo;
    /**
     * Assigned on the worker thread in connectChat and stays null until createChat2 returns.
     * sendXmppText hands it to the connection manager as it is.
     */
    private Chat xmppChat;
    /**
     * The same list object is given to the adapter in initMessageList. This class only changes it
     * in place (clear, add, sort) and then calls notifyDataSetChanged.
     */
    private List<XmppMessageEntity> messages;
    private NewEmotionKeyboard emotionKeyboard;
    private ChatMessageAdapter messageAdapter;
    private File audioFile;
    /**
     * Set from the selected picture in onActivityResult and read by onUploadResult for type "5".
     * Each holds the most recent selection's size at the moment the upload result arrives.
     */
    private int imageWidth;//上传图片的宽
    private int imageHeight;//上传图片的高
    private int audioDuration;//上传语音的时间
    private AudioRecordManager audioRecorder;

    private static final int REQUEST_PERMISSION = 1;

    @Inject
    RecyclerView.LayoutManager layoutManager;

    /**
     * Both message codes clear the input box. sendXmppText posts its send Runnable through this
     * handler and then sends code 0, so the box is cleared only after the send call has returned.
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
                default:
                    break;
            }
            return false;
        }
    });

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(currentActivity());
    }

    @Override
    public void showLoading() {
        LoadDialog.show(currentActivity());
    }

    /**
     * Returning false reports that nothing more is being loaded, so the refresh layout does not
     * stay in a loading-more state.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first: it fills chatId, chatTitle and conversationType, which the title,
        // connectChat and sendMessageEntity all read.
        ARouter.getInstance().inject(this);
        userInfo = (UserInfoEntity) com.orhanobut.hawk.Hawk.get("user_info");
        mTitleTv.setText(chatTitle);
        // The list and adapter must exist before connectChat, because loadHistoryMessages clears
        // and fills them once the chat is open.
        initMessageList();
        // The recorder is a shared instance taken from getInstance. It is assigned here before
        // initAudioRecorder configures it and attaches this screen's listener.
        audioRecorder = AudioRecordManager.getInstance(getApplicationContext());
        mElEmotion.attachEditText(mEtContent);
        initEmotionKeyboard();
        initListeners();
        initAudioRecorder();
        mRightLayout.setVisibility(View.GONE);
        // Runs last so that the list, panels and recorder are ready before the history load that
        // follows a successful connection.
        connectChat();
    }

    /**
     * 文件上传后的回调
     *
     * @param type 类型 5 照片 6 语音
     */
    @Override
    public void onUploadResult(String type, String fileName, int chatLength) {
        // Type "5" sends message_type 1 with a PicInfoEntity holding the uploaded file name and
        // the width and height taken from the picture selection. Type "6" sends message_type 2
        // with a ModelEntity holding the file name, the recorded length and the "amr" format. Any
        // other type sends nothing.
        switch (type) {
            case "5":// 图片
                PicInfoEntity picInfoEntity = new PicInfoEntity(fileName, "",
                        "" + imageWidth, "" + imageHeight, "");
                sendMessageEntity(1, "", picInfoEntity, null);
                break;
            case "6":// 语音
                ModelEntity modelEntity = new ModelEntity(fileName, "" + chatLength, "amr", "amr");
                sendMessageEntity(2, "", null, modelEntity);
                break;
        }
    }

    /**
     * 申请权限成功
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * 申请权限失败
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Builds one line per denied permission. Only RECORD_AUDIO gets a description, and every
        // entry is followed by a newline. For [RECORD_AUDIO] the buffer becomes the audio phrase
        // plus "\n". The trailing newline is then cut off before the text goes into the settings
        // dialog.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < perms.size(); i++) {
            switch (perms.get(i)) {
                case Manifest.permission.RECORD_AUDIO:
                    stringBuffer.append("允许程序录制音频");
                    break;
            }
            stringBuffer.append("\n");
        }
        stringBuffer.replace(stringBuffer.length() - 1, stringBuffer.length(), "");
        showPermissionDialog("系统需要\n\n" + stringBuffer + "\n\n相关权限，否则无法正常使用，是否打开设置？");


    }

    /**
     * Shows the loading dialog, then creates the chat on a new thread. The failure dialog and the
     * history load are both moved back to the main thread with runOnUiThread. It is also called
     * again after a re-login event.
     */
    private void connectChat() {
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The chat target is the lowercased chatId, the same key loadHistoryMessages uses
                // to query stored messages.
                xmppChat = XmppConnectionManager.getInstance().createChat2(chatId.toLowerCase());
                hideLoading();
                // A null chat means the connection failed. The dialog cannot be cancelled, and its
                // only button closes the screen.
                if (xmppChat == null) {
                    // 对话框只能在主线程显示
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


                } else {
                    // Loading history here means messages are shown only once a chat object
                    // exists.
                    runOnUiThread(() -> loadHistoryMessages());
                }
            }
        }).start();


    }

    /**
     * 这里其实有两种情况1、一种是群聊天还有就是单聊天
     *
     * @param messageType
     */
    private void sendMessageEntity(int messageType, String message, PicInfoEntity picInfoEntity, ModelEntity modelEntity) {
        // messageType is 0 for text, 1 for image and 2 for voice, as passed by the callers in this
        // class. The session type follows conversationType, as described on that field.
        String sessionType = "1";
        switch (conversationType) {
            case "normal":
                sessionType = "1";
                break;
            case "groupchat":
                sessionType = "2";
                break;
        }

        // The message id is left empty, and the timestamp is the current time in milliseconds as a
        // string. The sender id is read from Hawk under "user_id". The entity is not added to
        // messages here; the list only changes in loadHistoryMessages and onEventBus.
        XmppMessageEntity msgEntityTemp = new XmppMessageEntity();
        msgEntityTemp.setMessage_id("");
        msgEntityTemp.setChat_receive_id(chatId);
        msgEntityTemp.setChat_send_id((String) com.orhanobut.hawk.Hawk.get("user_id"));
        msgEntityTemp.setType(sessionType);
        msgEntityTemp.setTimestamp(String.valueOf(System.currentTimeMillis()));
        msgEntityTemp.setMessage_type(messageType);
        msgEntityTemp.setPicInfo(picInfoEntity);
        msgEntityTemp.setModel(modelEntity);
        msgEntityTemp.setMessage(message);
        msgEntityTemp.setDevice("Android");
        msgEntityTemp.setChatSendPicture(userInfo.getPIC());
        msgEntityTemp.setChatSendNickname(userInfo.getSNAME());

        // The whole entity is turned into JSON, and that JSON string is the body of the XMPP
        // message.
        sendXmppText(gson.toJson(msgEntityTemp));
    }

    /**
     * Clears the list first, so a reconnect after re-login rebuilds it instead of duplicating
     * entries. Entities with an empty sender id are skipped.
     */
    private void loadHistoryMessages() {
        messages.clear();
        List<XmppMessageEntity> msg_list = XmppMessageStore.getInstance().queryMessagesByFormId(Realm.getDefaultInstance(), chatId.toLowerCase());
        for (int i = 0; i < msg_list.size(); i++) {
            XmppMessageEntity messageEntity = msg_list.get(i);
            if (TextUtils.isEmpty(messageEntity.getChat_send_id())) {
                continue;
            }

            String timestamp = messageEntity.getTimestamp();
            // Keeps only the part before the first dot. For example, "12345.678" becomes "12345".
            // A timestamp without a dot is used as it is.
            if (timestamp.indexOf(".") != -1) {
                String[] split = timestamp.split("\\.");
                timestamp = split[0];
            }
            messageEntity.setTimesStr(timestamp);

            messages.add(messageEntity);

        }

        // Sorts in the entity's natural order, then scrolls to the last entry and closes the
        // "more" panel if it is open.
        Collections.sort(messages);
        //刷新
        messageAdapter.notifyDataSetChanged();
        mRvMsg.scrollToPosition(messages.size() - 1);
        if (mLlMore.getVisibility() == View.VISIBLE) {
            hideAllPanels();
        }
    }

    private void initMessageList() {
        messages = new ArrayList<>();
        messageAdapter = new ChatMessageAdapter(currentActivity(), messages, gson, photoPreviewIntent);
        mRvMsg.setAdapter(messageAdapter);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initAudioRecorder() {
        // Limits recording length to 60 in the recorder's own unit. The sound directory and any
        // missing parents are created so that both the recorder and the copy in onFinish have
        // somewhere to write.
        audioRecorder.setMaxVoiceDuration(60);
        File file = new File(AppConstants.soundDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        String absolutePath = file.getAbsolutePath();
        audioRecorder.setAudioSavePath(absolutePath);
        mBtnAudio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A result of -1 means the permission is denied. In that case any pending
                // recording is marked for cancel, permission is requested, and returning false
                // leaves the touch unconsumed, so nothing is recorded.
                if (ContextCompat.checkSelfPermission(ChatActivity.this, Manifest.permission.RECORD_AUDIO) == -1) {
                    audioRecorder.willCancelRecord();
                    //检查手机上面的权限
                    methodRequiresTwoPermission();
                    mBtnAudio.clearFocus();
                    return false;
                }
                // Pressing starts a recording. Moving switches between "will cancel" and
                // "continue", depending on isCancelGesture. Releasing, or a cancelled gesture,
                // stops the recording and then resets the recorder with destroyRecord.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mBtnAudio.setText(R.string.chat_audio_record_please_to_talk);
                    audioRecorder.startRecord();
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (isCancelGesture(v, event)) {
                        mBtnAudio.setText(R.string.chat_audio_record_cancel_send);
                        audioRecorder.willCancelRecord();
                    } else {
                        mBtnAudio.setText(R.string.chat_audio_record_release_end);
                        audioRecorder.continueRecord();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    mBtnAudio.setText(R.string.chat_audio_record_please_to_talk);
                    audioRecorder.stopRecord();
                    /**
                     * 录音更换为默认与状态
                     */
                    audioRecorder.destroyRecord();
                }
                return true;
            }
        });
        // The popup and its three views exist only between initTipView and destroyTipView. The
        // other tip callbacks change them only while popupWindow is non-null.
        audioRecorder.setAudioRecordListener(new IAudioRecordListener() {
            private PopupWindow popupWindow;
            private ImageView stateImage;
            private TextView stateText;
            private TextView timerText;

            @Override
            public void onStartRecord() {

            }

            @Override
            public void onFinish(Uri fileUri, int audioLength) {
                // Copies the recording to a new timestamped .amr file in the sound directory and
                // uploads that copy as type "6" with its length. If the copy fails, nothing is
                // uploaded.
                String soundPath = AppConstants.soundDir + File.separator + System.currentTimeMillis() + ".amr";
                if (RxFileTool.copyFile(fileUri.getPath(), soundPath)) {
                    audioDuration = audioLength;
                    audioFile = new File(soundPath);
                    mPresenter.uploadFile("6", soundPath, audioLength);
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
            public void setAudioShortTipView() {
                //音频长度太短了 会执行这个回调
                if (popupWindow != null) {
                    stateImage.setImageResource(R.mipmap.ic_chat_volume_wraning);
                    stateText.setText(R.string.voice_short);
                }
            }

            @Override
            public void setTimeoutTipView(int duration) {
                if (popupWindow != null) {
                    stateImage.setVisibility(View.GONE);
                    stateText.setVisibility(View.VISIBLE);
                    stateText.setText(R.string.voice_rec);
                    stateText.setBackgroundResource(R.drawable.chat_bg_voice_popup);
                    // Shows the duration value passed in by the recorder as plain text.
                    timerText.setText(String.format("%s", duration + ""));
                    timerText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAudioDBChanged(int volume) {
                // Picks one of eight volume images in steps of 5. For example, volume 12 gives
                // 12/5 = 2, which shows the third image, and any volume of 35 or more falls to
                // default and shows the eighth.
                switch (volume / 5) {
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
            public void initTipView() {
                // Inflates a full-screen popup centred on the root layout. Setting it as not
                // touchable keeps the popup from taking over the touches of the press that is
                // still going on.
                View contentView = View.inflate(ChatActivity.this, R.layout.chat_popup_audio_wi_vo, null);
                stateImage = (ImageView) contentView.findViewById(R.id.rc_audio_state_image);
                stateText = (TextView) contentView.findViewById(R.id.rc_audio_state_text);
                timerText = (TextView) contentView.findViewById(R.id.rc_audio_timer);
                popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.showAtLocation((View) findViewById(R.id.llRoot), Gravity.CENTER, 0, 0);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setTouchable(false);
            }
        });
    }

    /**
     * True when the finger has left the button sideways, or has moved more than 40 px above its
     * top edge. For a button at screen (100, 1000) with width 200: rawX 50 cancels, rawY 950
     * cancels (950 < 960), and rawY 970 with rawX 150 keeps recording.
     */
    private boolean isCancelGesture(View v, MotionEvent event) {
        int[] l = new int[2];
        v.getLocationOnScreen(l);
        int x = l[0];
        int y = l[1];
        if (event.getRawX() < x || event.getRawX() > (x + v.getWidth()) || event.getRawY() < (y - 40)) {
            return true;
        }
        return false;
    }

    /**
     * 权限适配所用
     */
    private String[] permissions = {
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Requests RECORD_AUDIO through EasyPermissions if it is missing, and does nothing if it is
     * already granted. The annotation makes EasyPermissions call this method again once request
     * code 1 is fully granted.
     */
    @AfterPermissionGranted(1) //这里的1是什么意思呢意思是请求码
    private void methodRequiresTwoPermission() {
        if (!EasyPermissions.hasPermissions(currentActivity(), permissions)) {
            EasyPermissions.requestPermissions(currentActivity(), getString(R.string.permission_tv_01), REQUEST_PERMISSION, permissions);

        }

    }

    /**
     * Ties the keyboard helper to the input, content area and emotion frame. The click callback's
     * result is returned to NewEmotionKeyboard: true only when one panel is swapped straight for
     * the other, and false otherwise. One more case also returns false: tapping the emoji button
     * while the emoji panel is open and the "more" panel is closed just restores the emoji icon.
     */
    private void initEmotionKeyboard() {
        emotionKeyboard = NewEmotionKeyboard.with(this);
        emotionKeyboard.bindToEditText(mEtContent);
        emotionKeyboard.bindToContent(mLlContent);
        emotionKeyboard.setEmotionLayout(mFlEmotionView);
        emotionKeyboard.bindToEmotionButton(mIvEmo, mIvMore);
        emotionKeyboard.setOnEmotionButtonOnClickListener(new NewEmotionKeyboard.OnEmotionButtonOnClickListener() {
            @Override
            public boolean onEmotionButtonOnClickListener(View view) {
                switch (view.getId()) {
                    case R.id.ivEmo:
                        mEtContent.clearFocus();
                        if (!mElEmotion.isShown()) {
                            if (mLlMore.isShown()) {
                                showEmotionPanel();
                                hideMorePanel();
                                showTextInputMode();
                                return true;
                            }
                        } else if (!mLlMore.isShown()) {
                            mIvEmo.setImageResource(R.mipmap.ic_cheat_emo);
                            return false;
                        }
                        showEmotionPanel();
                        hideMorePanel();
                        showTextInputMode();
                        break;
                    case R.id.ivMore:
                        mEtContent.clearFocus();
                        if (!mLlMore.isShown() && mElEmotion.isShown()) {
                            showMorePanel();
                            hideEmotionPanel();
                            showTextInputMode();
                            return true;
                        }
                        showMorePanel();
                        hideEmotionPanel();
                        showTextInputMode();
                        break;

                }
                return false;
            }
        });

    }

    /**
     * The emoji button shows a keyboard icon while the emoji panel is visible and the emoji icon
     * while it is hidden. Each show/hide pair keeps that icon in step.
     */
    private void showEmotionPanel() {
        mElEmotion.setVisibility(View.VISIBLE);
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


    @OnClick({R.id.btnSend, R.id.rlTakePhoto, R.id.rlAlbum, R.id.rlLocation, R.id.rlRedPacket, R.id.toolbarRightLayout})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.rlTakePhoto: //拍照
                openPictureSelector(0);
                break;
            case R.id.rlAlbum://图片选择
                openPictureSelector(1);
                break;
            case R.id.toolbarRightLayout://跳转详情页面
                // The right-hand toolbar layout is set GONE in initData, so this branch runs only
                // if that layout is made visible again.
                ARouter.getInstance().build("/bmgjxt/classinfo/ClassDetailsActivity").withString("classId", chatId).navigation();
                break;
            case R.id.btnSend:
                // Whitespace-only input is ignored. Otherwise the trimmed text is sent as
                // message_type 0, and the box is cleared later through the handler.
                String content = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                sendMessageEntity(0, content, null, null);
                break;

        }
    }

    /**
     * The send is posted through the handler with no delay, so it runs on the handler's thread
     * after the current work. It then sends code 0, which clears the input. The message obj
     * carries the text, but handleMessage does not read it.
     */
    public void sendXmppText(final CharSequence msg) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                XmppConnectionManager.getInstance().sendMessage(xmppChat, null, msg.toString());
                Message msg2 = new Message();
                msg2.what = 0;
                msg2.obj = msg.toString();
                handler.sendMessage(msg2);
            }
        }, 0);

    }

    /**
     * reqCode 0 opens the camera and 1 opens the gallery, both for images only. Exactly one
     * picture is chosen, without cropping. Pictures under 300 KB are not compressed, and the
     * result returns with request code 188.
     */
    private void openPictureSelector(int reqCode) {
        PictureSelector pictureSelector = PictureSelector.create(this);
        PictureSelectionModel selectionModel = null;
        switch (reqCode) {
            case 0:
                selectionModel = pictureSelector.openCamera(PictureMimeType.ofImage());
                break;
            case 1:
                selectionModel = pictureSelector.openGallery(PictureMimeType.ofImage());
                break;
        }

        selectionModel.maxSelectNum(1)// 最大图片选择数量 int
                .imageEngine(GlideImageEngine.getInstance())
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .isCamera(true)// 是否显示拍照按钮 true or false
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false    true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .isEnableCrop(false)// 是否裁剪 true or false
                .minimumCompressSize(300)// 小于300kb的图片不压缩
                .rotateEnabled(false)
                .forResult(188);
    }


    /**
     * 键盘切换到文本模式
     */
    private void showTextInputMode() {

        // Shows the text box in place of the hold-to-talk button and switches the toggle icon back
        // to voice.
        mBtnAudio.setVisibility(View.GONE);
        mEtContent.setVisibility(View.VISIBLE);
        mIvAudio.setImageResource(R.mipmap.ic_cheat_voice);
    }

    /**
     * 切换至语音输入模式
     */
    private void showVoiceInputMode() {
        // If the emotion frame is showing, interceptBackPress is used to close it; otherwise the
        // soft keyboard is hidden. Either way, the hold-to-talk button is left with nothing
        // covering it.
        mBtnAudio.setVisibility(View.VISIBLE);
        mEtContent.setVisibility(View.GONE);
        mIvAudio.setImageResource(R.mipmap.ic_cheat_keyboard);

        if (mFlEmotionView.isShown()) {
            if (emotionKeyboard != null) emotionKeyboard.interceptBackPress();
        } else {
            if (emotionKeyboard != null) emotionKeyboard.hideSoftInput();
        }

    }

    /**
     * Closes both panels, restores the emoji icon and hides the soft keyboard. It runs on touches
     * of the content area and the list, and after history or a new message arrives while the
     * "more" panel is open.
     */
    private void hideAllPanels() {
        mElEmotion.setVisibility(View.GONE);
        mLlMore.setVisibility(View.GONE);
        if (emotionKeyboard != null) {
            emotionKeyboard.interceptBackPress();
            mIvEmo.setImageResource(R.mipmap.ic_cheat_emo);
        }
        RxKeyboardTool.hideSoftInput(currentActivity());
    }

    private void initListeners() {
        mElEmotion.setEmotionSelectedListener(this);
        mElEmotion.setEmotionAddVisiable(true);
        mElEmotion.setEmotionSettingVisiable(true);
        mElEmotion.setEmotionExtClickListener(new IEmotionExtClickListener() {
            @Override
            public void onEmotionSettingClick(View v) {
                ScreenHelper.showToast("setting");
            }

            @Override
            public void onEmotionAddClick(View v) {
                ScreenHelper.showToast("add");

            }
        });

        // Only ACTION_DOWN closes the panels. Returning false lets the touch continue to the child
        // views.
        mLlContent.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideAllPanels();
            }
            return false;
        });
        // Closes the panels on every list touch event. Returning false leaves list scrolling
        // working.
        mRvMsg.setOnTouchListener((view, event) -> {
            hideAllPanels();
            return false;
        });

        // Toggles between voice and text input. Going back to text focuses the box and opens the
        // soft keyboard. Going to voice also closes both panels.
        mIvAudio.setOnClickListener(v -> {
            if (mBtnAudio.isShown()) {
                showTextInputMode();
                mEtContent.requestFocus();
                if (emotionKeyboard != null) emotionKeyboard.showSoftInput();

            } else {
                mEtContent.clearFocus();
                showVoiceInputMode();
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
                // The send button replaces the "more" button only when the trimmed text is
                // non-empty. For example, "  " keeps the "more" button, and " hi" shows send.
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
        mEtContent.setOnFocusChangeListener((v, hasFocus) -> {

        });

        SoftKeyboardHelper.registerListener(currentActivity(), new SoftKeyboardHelper.SoftKeyboardListener() {
            @Override
            public void onKeyboardHidden(int height) {

            }

            @Override
            public void onKeyboardShown(int height) {
                // Keeps the newest message visible when the keyboard reduces the list's space.
                mRvMsg.scrollToPosition(messages.size() - 1);

            }
        });


    }

    @Override
    public void launchActivity(Intent keysList) {
        Preconditions.checkNotNull(keysList);
        ArmsUtils.startActivity(keysList);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the chat component with this activity as the view. It injects gson,
        // photoPreviewIntent and the layout manager fields.
        DaggerChatComponent
                .builder()
                .appComponent(appComponent)
                .chatModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void setItemChecked(int position, boolean check) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public Activity currentActivity() {
        return this;
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public void onEmojiSelected(String key) {

    }

    /**
     * For request 188 it uses the first selected picture. It records the width and height, prefers
     * the real file path over getPath when one is given, and uploads the picture as type "5" with
     * length 0. Request 1 is the return from the settings page, and it re-checks the audio
     * permission.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (188 == requestCode && intent != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
            if (selectList.size() != 0) {
                imageWidth = selectList.get(0).getWidth();
                imageHeight = selectList.get(0).getHeight();

                String path;
                if (!TextUtils.isEmpty(selectList.get(0).getRealPath())) {
                    path = selectList.get(0).getRealPath();
                } else {
                    path = selectList.get(0).getPath();
                }

                mPresenter.uploadFile("5", path, 0);
            }
        } else if (1 == requestCode) {
            methodRequiresTwoPermission();
        }
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName, String stickerBitmapPath) {

    }

    /**
     * After the IM service logs in again, the chat is rebuilt. The history reload that follows
     * clears the list first, so entries are not doubled.
     */
    @Subscriber(tag = "ebs_im_again_login_tag")
    public void onAgainLoginEventBus(TaggedValue value) {
        connectChat();
    }


    /**
     * Normalizes the timestamp in the same way as loadHistoryMessages and skips entities with an
     * empty sender id. Then it appends, re-sorts, refreshes, scrolls to the newest entry and
     * closes the "more" panel if it is open.
     */
    @Subscriber(tag = "ebs_im_chat_tag")
    public void onEventBus(TaggedValue value) {
        XmppMessageEntity entity = (XmppMessageEntity) value.value;
        if (TextUtils.isEmpty(entity.getChat_send_id())) {
            return;
        }
        String timestamp = entity.getTimestamp();
        if (timestamp.indexOf(".") != -1) {
            String[] split = timestamp.split("\\.");
            timestamp = split[0];
        }
        entity.setTimesStr(timestamp);

        messages.add(entity);
        Collections.sort(messages);
        // 刷新
        messageAdapter.notifyDataSetChanged();
        mRvMsg.scrollToPosition(messages.size() - 1);
        if (mLlMore.getVisibility() == View.VISIBLE) {
            hideAllPanels();
        }


    }

    @Override
    protected void onDestroy() {
        // The recorder is shared, so this screen's listener is detached from it. Setting the field
        // to null also stops onResume from rebinding the recorder.
        if (audioRecorder != null) {
            audioRecorder.setAudioRecordListener(null);
            audioRecorder = null;
        }
        DefaultAdapter.releaseAllHolder(mRvMsg);
        // Drops any pending send or clear posted by sendXmppText, so none of them run after the
        // screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and then the annotated method for request code 1.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The recorder is shared, so a chat screen closed above this one may have cleared its listener.
        if (audioRecorder != null) {
            // Re-running the setup also resets the length limit, the save path and the button's
            // touch listener, and it recreates the sound directory if it is missing.
            initAudioRecorder();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any voice message that is playing once the screen is no longer visible.
        AudioPlayManager.getInstance().stopPlay();
    }

    /**
     * 显示权限设置弹窗
     */
    private void showPermissionDialog(String message) {
        // The dialog cannot be cancelled. Cancel only closes it, and confirm opens this app's
        // system settings page.
        AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity());
        builder.setTitle(R.string.pub_prompts);
        builder.setMessage(message);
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

    /**
     * 打开 APP 的详情设置
     */
    private void openAppSettings() {
        // Starts the settings page for result with request code 1, so coming back triggers the
        // permission re-check in onActivityResult.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivityForResult(intent, 1);
    }
}
