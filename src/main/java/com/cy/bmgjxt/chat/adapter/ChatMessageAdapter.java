/*
 * Binds chat history rows of XmppMessageEntity into a RecyclerView, choosing a send or receive
 * layout per row from the sender id and message_type. getItemViewType picks the layout resource;
 * convert then runs bindTime followed by bindByType, which sends text, image and audio rows to
 * their own binder. Image taps open a gallery of every picture message in the shared messages list
 * through previewImages, and audio taps start playback through playAudio, which animates the
 * speaker icon until playback stops or completes. The logged-in user's id is read from Hawk under
 * "user_id" each time a row is classified or an audio bubble is tapped.
 */
package com.cy.bmgjxt.chat.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.plugin.xmpp.entity.ModelEntity;
import com.cy.bmgjxt.app.plugin.xmpp.entity.PicInfoEntity;
import com.cy.bmgjxt.app.plugin.xmpp.entity.XmppMessageEntity;
import com.cy.bmgjxt.screen.DateFormatUtils;
import com.cy.bmgjxt.mvp.ui.widget.BubbleImageView;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PhotoPreviewIntent;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PrePhotoInfo;
import com.google.gson.Gson;
import com.lqr.adapter.LQRAdapterForRecyclerView;
import com.lqr.adapter.LQRViewHolderForRecyclerView;
import com.lqr.audio.IAudioPlayListener;
import com.lqr.emoji.MoonUtils;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageAdapter extends LQRAdapterForRecyclerView<XmppMessageEntity> {
    /**
     * Looked up from the context in the main constructor; its application() is what every Glide
     * load here uses, so image requests follow the application lifecycle rather than an
     * activity's.
     */
    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private Context context;
    private Gson gson;
    private PhotoPreviewIntent photoPreviewIntent;

    private static final int SEND_TEXT = R.layout.item_chat_text_send;     //发送文本消息
    private static final int RECEIVE_TEXT = R.layout.item_chat_text_receive; //接收文本消息

    private static final int SEND_IMAGE = R.layout.item_chat_image_send; //发送图片消息
    private static final int RECEIVE_IMAGE = R.layout.item_chat_image_receive; //接收图片消息

    private static final int SEND_STICKER = R.layout.item_chat_sticker_send;      //贴纸消息
    private static final int RECEIVE_STICKER = R.layout.item_chat_sticker_receive;    //贴纸消息

    private static final int SEND_VIDEO = R.layout.item_chat_video_send;       //视频消息
    private static final int RECEIVE_VIDEO = R.layout.item_chat_video_receive;     //视频消息

    private static final int SEND_LOCATION = R.layout.item_chat_location_send;      //位置消息
    private static final int RECEIVE_LOCATION = R.layout.item_chat_location_receive;   //位置消息

    private static final int SYSTEM_NOTIFICATION = R.layout.item_chat_notification;        //系统通知

    private static final int RECEIVE_AUDIO = R.layout.item_chat_audio_receive;   //接收语音消息
    private static final int SEND_AUDIO = R.layout.item_chat_audio_send;    //发送语音消息

    private static final int RECEIVE_RED_PACKET = R.layout.item_chat_red_packet_receive;       //红包
    private static final int SEND_RED_PACKET = R.layout.item_chat_red_packet_send;        //红包

    private static final int UNSUPPORTED = R.layout.item_chat_no_support_msg_type;       //不支持的消息
    private static final int NOTIFICATION = R.layout.item_chat_notification;

    /**
     * The same list reference passed to the constructor; getItemViewType and previewImages both
     * read it by position.
     */
    private List<XmppMessageEntity> messages;

    /**
     * Used for normal chat screens; the view type of each row comes from getItemViewType, not from
     * a single default layout.
     */
    public ChatMessageAdapter(Context context, List<XmppMessageEntity> data, Gson gson, PhotoPreviewIntent photoPreviewIntent) {
        super(context, data);
        this.appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        this.repositoryManager = appComponent.imageLoader();
        this.context = context;
        this.gson = gson;
        this.photoPreviewIntent = photoPreviewIntent;
        this.messages = data;
    }


    /**
     * 绑定文本消息
     */
    private void bindSendText(LQRViewHolderForRecyclerView holder, final XmppMessageEntity xmppMessageEntity, int position) {
        holder.setViewVisibility(R.id.tvName, View.VISIBLE);
        holder.setText(R.id.tvName, xmppMessageEntity.getChatSendNickname());
        ImageView imageView = holder.getView(R.id.ivAvatar);
        // The avatar's view tag holds the URL last loaded into it, so a recycled holder showing
        // the same sender skips a new Glide request; a null getChatSendPicture() would throw here.
        if (!xmppMessageEntity.getChatSendPicture().equals(imageView.getTag())) {
            imageView.setTag(null);
            Glide.with(appComponent.application()).load(xmppMessageEntity.getChatSendPicture())
                    .placeholder(R.mipmap.ic_default_avater)
                    .error(R.mipmap.ic_default_avater).into(imageView);
            imageView.setTag(xmppMessageEntity.getChatSendPicture());
        }

        //设置文字表情
        MoonUtils.identifyFaceExpression(context, holder.getView(R.id.tvText), xmppMessageEntity.getMessage(), 0);
    }


    /**
     * 绑定图片消息
     */
    private void bindImageMessage(LQRViewHolderForRecyclerView holder, final XmppMessageEntity xmppMessageEntity, int position) {
        holder.setViewVisibility(R.id.tvName, View.VISIBLE);
        holder.setText(R.id.tvName, xmppMessageEntity.getChatSendNickname());
        ImageView imageView = holder.getView(R.id.ivAvatar);
        if (!xmppMessageEntity.getChatSendPicture().equals(imageView.getTag())) {
            imageView.setTag(null);
            Glide.with(appComponent.application()).load(xmppMessageEntity.getChatSendPicture())
                    .placeholder(R.mipmap.ic_default_avater)
                    .error(R.mipmap.ic_default_avater).into(imageView);
            imageView.setTag(xmppMessageEntity.getChatSendPicture());
        }
        BubbleImageView bivPic = holder.getView(R.id.bivPic);
        bivPic.setProgressVisible(false);
        bivPic.showShadow(false);
        // The image URL is the configured base URL, then "vocatedu_file/file", then the picture's
        // original_url; previewImages builds paths the same way so the tapped URL can be matched
        // against them.
        final String imageUrl = com.cy.bmgjxt.app.GlobalConfiguration.baseUrl() + "vocatedu_file/file" + xmppMessageEntity.getPicInfo().getOriginal_url();
        if (!xmppMessageEntity.getChatSendPicture().equals(bivPic.getTag())) {
            bivPic.setTag(null);
            Glide.with(appComponent.application()).load(imageUrl)
                    .placeholder(R.mipmap.ic_empty)
                    .error(R.mipmap.ic_empty).into(bivPic);
            bivPic.setTag(imageUrl);
        }
        // The listener is replaced on every bind, so a recycled bubble always opens the gallery at
        // its current message's image.
        bivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewImages(messages, imageUrl);
            }
        });
    }

    /**
     * 图片预览
     */
    private void previewImages(List<XmppMessageEntity> xmppMessageEntityList, String currentPath) {
        List<PrePhotoInfo> paths = new ArrayList<>();
        int choosePos = 0;
        for (int i = 0; i < xmppMessageEntityList.size(); i++) {
            XmppMessageEntity xmppMessageEntity = xmppMessageEntityList.get(i);
            PicInfoEntity picInfoEntity = xmppMessageEntity.getPicInfo();
            if (picInfoEntity == null) {
                continue;
            }
            if (TextUtils.isEmpty(picInfoEntity.getOriginal_url())) {
                continue;
            }
            String originUrl = com.cy.bmgjxt.app.GlobalConfiguration.baseUrl() + "vocatedu_file/file" + picInfoEntity.getOriginal_url();
            PrePhotoInfo photoInfo = new PrePhotoInfo(originUrl);
            paths.add(photoInfo);
        }
        // If the same URL appears more than once the last match wins; if none matches the gallery
        // starts at index 0.
        for (int i = 0; i < paths.size(); i++) {
            String originUrl = paths.get(i).getPath();
            if (originUrl.equals(currentPath)) {
                choosePos = i;
            }
        }
        photoPreviewIntent
                .setPhotoPaths(paths)
                .setCurrentItem(choosePos).setDefluatDrawble(R.mipmap.ic_cover_bg)
                .launch();
    }


    /**
     * 绑定消息的时间
     */
    private void bindTime(LQRViewHolderForRecyclerView holder, XmppMessageEntity xmppMessageEntity, int position) {

        if (TextUtils.isEmpty(xmppMessageEntity.getTimestamp())) {
            holder.setViewVisibility(R.id.tvTime, View.GONE);
            return;
        }
        String timestamp = xmppMessageEntity.getTimestamp();
        long time = 0;
        if (timestamp.indexOf(".") != -1) {
            // For example "1234.56" splits to "1234" and yields 1234.
            time = Long.valueOf(timestamp.split("\\.")[0]);  //去除小数部分
        } else {
            time = Long.valueOf(timestamp);
        }

        // Rows after the first hide the time label when the parsed value is 0, but the first row
        // always shows it, even for 0.
        if (position > 0) {
            if (time != 0) {
                holder.setViewVisibility(R.id.tvTime, View.VISIBLE);
                holder.setText(R.id.tvTime, DateFormatUtils.formatTime(time));
            } else {
                holder.setViewVisibility(R.id.tvTime, View.GONE);
            }
        } else {
            holder.setViewVisibility(R.id.tvTime, View.VISIBLE);
            holder.setText(R.id.tvTime, DateFormatUtils.formatTime(time));
        }

    }

    /**
     * The checks are independent and match the types getItemViewType maps; a message_type other
     * than 0, 1 or 2 gets only its time bound. Send and receive layouts of one type are filled by
     * the same binder, so they share view ids.
     */
    private void bindByType(LQRViewHolderForRecyclerView holder, final XmppMessageEntity xmppMessageEntity, int position) {
        if (xmppMessageEntity.getMessage_type() == 0) {
            bindSendText(holder, xmppMessageEntity, position);
        }

        if (xmppMessageEntity.getMessage_type() == 1) {
            bindImageMessage(holder, xmppMessageEntity, position);
        }

        if (xmppMessageEntity.getMessage_type() == 2) {
            bindAudioMessage(holder, xmppMessageEntity, position);
        }

    }

    private void bindAudioMessage(LQRViewHolderForRecyclerView holder, final XmppMessageEntity xmppMessageEntity, int position) {
        holder.setViewVisibility(R.id.tvName, View.VISIBLE);
        holder.setText(R.id.tvName, xmppMessageEntity.getChatSendNickname());
        ImageView imageView = holder.getView(R.id.ivAvatar);
        if (!xmppMessageEntity.getChatSendPicture().equals(imageView.getTag())) {
            imageView.setTag(null);
            Glide.with(appComponent.application()).load(xmppMessageEntity.getChatSendPicture())
                    .placeholder(R.mipmap.ic_default_avater)
                    .error(R.mipmap.ic_default_avater).into(imageView);
            imageView.setTag(xmppMessageEntity.getChatSendPicture());
        }

        ModelEntity modelEntity = xmppMessageEntity.getModel();
        // Built with the same base URL and "vocatedu_file/file" prefix as image URLs; a null model
        // would throw here.
        final String audioUrl = com.cy.bmgjxt.app.GlobalConfiguration.baseUrl() + "vocatedu_file/file" + modelEntity.getAudio_url();
        // The duration is shown as a plain number with no unit, e.g. 5 becomes "5".
        holder.setText(R.id.tvDuration, "" + modelEntity.getDuration());
        final ImageView view = holder.getView(R.id.ivAudio);
        holder.getView(R.id.rlAudio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userId = (String) Hawk.get("user_id");
                // A null stored user id makes equals false, so the left, received-side animation
                // is used.
                if (xmppMessageEntity.getChat_send_id().equals(userId)) {   //播放自己的语音
                    playAudio(view, audioUrl, 1);
                } else { //别人的语音
                    playAudio(view, audioUrl, 0);
                }
            }
        });
    }


    /**
     * 播放音频，type 为 1 时使用右侧（自己）动画，为 0 时使用左侧（对方）动画
     */
    private void playAudio(final View view, String audioUrl, final int type) {
        // AudioPlayManager reports the start, stop and completion of this playback through the
        // listener, which only drives the icon animation on the view.
        Uri audioPath = Uri.parse(audioUrl);
        com.lqr.audio.AudioPlayManager.getInstance().startPlay(context, audioPath, new IAudioPlayListener() {


            @Override
            public void onStart(Uri path) {

                // The background is swapped to an animation list before it is read back below, so
                // the instanceof check sees the AnimationDrawable just set; a type other than 0 or
                // 1 leaves the existing background.
                if (type == 0) {
                    view.setBackgroundResource(R.drawable.chat_audio_animation_left_list);
                }

                if (type == 1) {
                    view.setBackgroundResource(R.drawable.chat_audio_animation_right_list);
                }

                if (null != view && view.getBackground() instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
                    animationDrawable.start();
                }
            }

            @Override
            public void onStop(Uri path) {
                if (null != view && view.getBackground() instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
                    animationDrawable.stop();
                    // Resetting to frame 0 returns the icon to its resting image instead of
                    // freezing on whichever frame was showing.
                    animationDrawable.selectDrawable(0);
                }
            }

            @Override
            public void onComplete(Uri path) {
                if (null != view && view.getBackground() instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
                    animationDrawable.stop();
                    // Completion resets the icon the same way as an explicit stop.
                    animationDrawable.selectDrawable(0);
                }
            }


        });
    }


    @Override
    public void convert(LQRViewHolderForRecyclerView holder, final XmppMessageEntity xmppMessageEntity, int position) {
        bindTime(holder, xmppMessageEntity, position);
        bindByType(holder, xmppMessageEntity, position);
    }

    @Override
    public int getItemViewType(int position) {
        XmppMessageEntity xmppMessageEntity = messages.get(position);
        String userId = (String) Hawk.get("user_id");
        if (TextUtils.isEmpty(xmppMessageEntity.getChat_send_id())) { //不支持的消息类型
            return UNSUPPORTED;
        }

        if (xmppMessageEntity.getChat_send_id().equals(userId)) {
            //文本类型
            if (xmppMessageEntity.getMessage_type() == 0) {
                return SEND_TEXT;
            }

            //图片类型
            if (xmppMessageEntity.getMessage_type() == 1) {
                return SEND_IMAGE;
            }

            //语音类型
            if (xmppMessageEntity.getMessage_type() == 2) {
                return SEND_AUDIO;
            }

            // Own messages with a type outside 0 to 2 fall back to the unsupported layout.
            return UNSUPPORTED;
        } else {
            //文本类型
            if (xmppMessageEntity.getMessage_type() == 0) {
                return RECEIVE_TEXT;
            }

            //图片类型
            if (xmppMessageEntity.getMessage_type() == 1) {
                return RECEIVE_IMAGE;
            }

            //语音类型
            if (xmppMessageEntity.getMessage_type() == 2) {
                return RECEIVE_AUDIO;
            }

            // Received messages with a type outside 0 to 2 also fall back to the unsupported
            // layout.
            return UNSUPPORTED;
        }
    }

    /**
     * Only the superclass and the message list are set up here; the other fields assigned by the
     * other constructor stay null.
     */
    public ChatMessageAdapter(Context context, List data, int defaultLayoutId) {
        super(context, data, defaultLayoutId);
        // The raw List is stored without a type check, so it must hold XmppMessageEntity items or
        // getItemViewType fails with a ClassCastException.
        this.messages = data;
    }
}
