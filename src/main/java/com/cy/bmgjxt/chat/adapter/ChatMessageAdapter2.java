/*
 * Binds chat messages to the rows of a RecyclerView list. Every row is inflated from one page
 * layout, and convert shows or hides containers inside it for each row: text, image and audio
 * containers in send and receive forms, plus one for unsupported messages. convert picks the side
 * by comparing the message's sender id with the user id stored in Hawk, toggles the containers,
 * then calls one bind method for the message type. Each bind method first checks for a timestamp:
 * without one it hides the name and stops; with one it fills time, name and avatar before its own
 * content. Image rows open a preview over every image in the message list, and audio rows start
 * playback whose callbacks animate the speaker icon.
 */
package com.cy.bmgjxt.chat.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.l.a.ImageConfig;
import com.cy.bmgjxt.app.plugin.xmpp.entity.ModelEntity;
import com.cy.bmgjxt.app.plugin.xmpp.entity.PicInfoEntity;
import com.cy.bmgjxt.app.plugin.xmpp.entity.XmppMessageEntity;
import com.cy.bmgjxt.screen.DateFormatUtils;
import com.cy.bmgjxt.mvp.ui.widget.BubbleImageView;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PhotoPreviewIntent;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PrePhotoInfo;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.lqr.audio.IAudioPlayListener;
import com.lqr.emoji.MoonUtils;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * One layout is given to the base adapter, so there is a single view type, and convert must reset
 * every container on each bind because holders are recycled across message kinds.
 */
public class ChatMessageAdapter2 extends BaseQuickAdapter<XmppMessageEntity, BaseViewHolder> {

    private final int textSendLayout = R.layout.item_chat_text_send;
    private final int textReceiveLayout = R.layout.item_chat_text_receive;

    private final int imageSendLayout = R.layout.item_chat_image_send;
    private final int imageReceiveLayout = R.layout.item_chat_image_receive;

    private final int stickerSendLayout = R.layout.item_chat_sticker_send;
    private final int stickerReceiveLayout = R.layout.item_chat_sticker_receive;

    private final int videoSendLayout = R.layout.item_chat_video_send;
    private final int videoReceiveLayout = R.layout.item_chat_video_receive;

    private final int locationSendLayout = R.layout.item_chat_location_send;
    private final int locationReceiveLayout = R.layout.item_chat_location_receive;

    private final int notificationLayout = R.layout.item_chat_notification;

    private final int audioReceiveLayout = R.layout.item_chat_audio_receive;
    private final int audioSendLayout = R.layout.item_chat_audio_send;

    private final int redPacketReceiveLayout = R.layout.item_chat_red_packet_receive;
    private final int redPacketSendLayout = R.layout.item_chat_red_packet_send;

    private final int unsupportedMsgLayout = R.layout.item_chat_no_support_msg_type;
    private final int notificationFallbackLayout = R.layout.item_chat_notification;

    /**
     * Used for emoji handling of message text and for starting audio playback; image loads get the
     * application from appComponent instead.
     */
    private Context context;
    /**
     * Obtained from the context in the constructor, so the context must belong to an app that
     * provides this component; it supplies the image loader and the application passed to every
     * image load.
     */
    private com.jess.arms.di.component.AppComponent appComponent;
    private ImageLoader imageLoader;
    private Gson gson;
    private PhotoPreviewIntent photoPreviewIntent;
    /**
     * The same list reference handed to the base adapter; showPhotoPreview scans it to gather
     * every image URL for the preview.
     */
    private List<XmppMessageEntity> messages;

    public ChatMessageAdapter2(Context context, List<XmppMessageEntity> messages, Gson gson, PhotoPreviewIntent photoPreviewIntent) {
        // Every row inflates item_chat_page; the message kind is shown later by toggling
        // visibility of the containers inside it.
        super(R.layout.item_chat_page, messages);

        this.context = context;
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
        this.gson = gson;
        this.photoPreviewIntent = photoPreviewIntent;
        this.messages = messages;
    }

    private void bindTextItem(BaseViewHolder holder, XmppMessageEntity item, int position) {
        // Without a timestamp only the name is hidden and the method returns, leaving time, avatar
        // and text as the holder last had them.
        if(TextUtils.isEmpty(item.getTimestamp())){
            holder.setGone(R.id.tvName,true);
            return;
        }
        // getTimesStr must be a decimal long, or Long.valueOf throws NumberFormatException; a
        // value of 0 shows the literal "00:00" rather than a formatted time.
        long localtimes = Long.valueOf(item.getTimesStr());
        String timeLocal = DateFormatUtils.formatTime(localtimes);
        if(localtimes != 0){
            holder.setText(R.id.tvTime,timeLocal);
        }else{
            holder.setText(R.id.tvTime,"00:00");
        }

        holder.setGone(R.id.tvName,false);
        holder.setText(R.id.tvName,item.getChatSendNickname());

        ImageView ivAvatar = holder.getView(R.id.ivAvatar);
        // The avatar's tag holds the URL last loaded into it, so a recycled holder already showing
        // this sender's picture skips the reload; getChatSendPicture must be non-null because
        // equals is called on it.
        if(!item.getChatSendPicture().equals(ivAvatar.getTag())) {
            ivAvatar.setTag(null);
            //显示头像
            imageLoader.loadImage(appComponent.application(), ImageConfig.builder()
                    .setPlaceholderResId(R.mipmap.ic_empty)
                    .setErrorResId(R.mipmap.ic_empty)
                    .setUrl(item.getChatSendPicture())
                    .setImageView(ivAvatar)
                    .build());
            ivAvatar.setTag(item.getChatSendPicture());
        }

        View tvText = holder.getView(R.id.tvText);
        // Passes the message text and the tvText view to MoonUtils for emoji expression handling,
        // with 0 as the final argument.
        MoonUtils.identifyFaceExpression(context, tvText, item.getMessage(), 0);
    }

    private void bindImageItem(BaseViewHolder holder, XmppMessageEntity item, int position) {
        // Same header steps as the text row; returning here also skips the picture and its click
        // listener, so they keep the values of an earlier bind.
        if(TextUtils.isEmpty(item.getTimestamp())){
            holder.setGone(R.id.tvName,true);
            return;
        }
        long localtimes = Long.valueOf(item.getTimesStr());
        String timeLocal = DateFormatUtils.formatTime(localtimes);
        if(localtimes != 0){
            holder.setText(R.id.tvTime,timeLocal);
        }else{
            holder.setText(R.id.tvTime,"00:00");
        }

        holder.setGone(R.id.tvName,false);
        holder.setText(R.id.tvName,item.getChatSendNickname());

        ImageView ivAvatar = holder.getView(R.id.ivAvatar);
        if(!item.getChatSendPicture().equals(ivAvatar.getTag())) {
            ivAvatar.setTag(null);
            //显示头像
            imageLoader.loadImage(appComponent.application(), ImageConfig.builder()
                    .setPlaceholderResId(R.mipmap.ic_empty)
                    .setErrorResId(R.mipmap.ic_empty)
                    .setUrl(item.getChatSendPicture())
                    .setImageView(ivAvatar)
                    .build());
            ivAvatar.setTag(item.getChatSendPicture());
        }
        // Progress and shadow are switched off on every bind, so a recycled bubble view cannot
        // carry them over from another row.
        BubbleImageView bivPic = holder.getView(R.id.bivPic);
        bivPic.setProgressVisible(false);
        bivPic.showShadow(false);

        // original_url is appended as-is after the file prefix, and getPicInfo() must be non-null
        // here. The preview builds its paths the same way, so the click lookup can match this
        // string exactly.
        final String imgUri = com.cy.bmgjxt.app.GlobalConfiguration.baseUrl() + "vocatedu_file/file" + item.getPicInfo().getOriginal_url();
        if(!item.getChatSendPicture().equals(bivPic.getTag())) {
            bivPic.setTag(null);
            //显示图片
            imageLoader.loadImage(appComponent.application(), ImageConfig.builder()
                    .setPlaceholderResId(R.mipmap.ic_empty)
                    .setErrorResId(R.mipmap.ic_empty)
                    .setUrl(imgUri)
                    .setImageView(bivPic)
                    .build());
            bivPic.setTag(imgUri);
        }

        // A new listener replaces the old one on each bind, so a recycled bubble opens the image
        // of the message it now shows.
        bivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoPreview(messages,imgUri);
            }
        });
    }

    /**
     * Builds one preview entry per message whose pic info has a non-empty original_url, in list
     * order, using the same prefix as bindImageItem so paths compare equal; text and audio
     * messages are skipped.
     */
    private void showPhotoPreview(List<XmppMessageEntity> messages, String imgPath) {

        List<PrePhotoInfo> photolist = new ArrayList<>();
        int photoindex = 0;
        for (int i = 0; i < messages.size(); i++) {
            XmppMessageEntity message = messages.get(i);
            PicInfoEntity picInfoEntity = message.getPicInfo();
            if(picInfoEntity != null && !TextUtils.isEmpty( picInfoEntity.getOriginal_url())){
                final String imgUri = com.cy.bmgjxt.app.GlobalConfiguration.baseUrl() + "vocatedu_file/file" + picInfoEntity.getOriginal_url();
                PrePhotoInfo photoinfo = new PrePhotoInfo(imgUri);
                photolist.add(photoinfo);
            }
        }

        // Finds the clicked image's index: messages [text, image A, image B] give photolist [A,
        // B], and clicking B gives index 1. With no match the index stays 0; if two messages share
        // a URL the loop keeps the later one.
        for (int i = 0; i < photolist.size(); i++) {
            PrePhotoInfo photoinfo = photolist.get(i);
            if (photoinfo.getPath().equals(imgPath)) {
                photoindex = i;
            }
        }
        // Launches the preview over all collected images, starting at the clicked one, with
        // ic_empty as the default drawable.
        photoPreviewIntent.setPhotoPaths(photolist)
                .setCurrentItem(photoindex)
                .setDefluatDrawble(R.mipmap.ic_empty).launch();
    }

    /**
     * Checks message_type with independent ifs, 0 text, 1 image, 2 audio; any other value binds
     * nothing. Each call receives the holder's adapter position rather than the position argument.
     */
    private void bindItemByType(BaseViewHolder helper, XmppMessageEntity item, int position) {
        if(item.getMessage_type() == 0){//文字
            bindTextItem(helper, item, helper.getAdapterPosition());
        }
        if(item.getMessage_type() == 1){//图片
            bindImageItem(helper, item, helper.getAdapterPosition());
        }
        if(item.getMessage_type() == 2){
            bindAudioItem(helper, item, helper.getAdapterPosition());
        }
    }

    private void bindAudioItem(BaseViewHolder holder, XmppMessageEntity item, int position) {

        // Same header steps as the other rows; returning here leaves the duration text and the
        // click listener from an earlier bind.
        if(TextUtils.isEmpty(item.getTimestamp())){
            holder.setGone(R.id.tvName,true);
            return;
        }
        long localtimes = Long.valueOf(item.getTimesStr());
        String timeLocal = DateFormatUtils.formatTime(localtimes);
        if(localtimes != 0){
            holder.setText(R.id.tvTime,timeLocal);
        }else{
            holder.setText(R.id.tvTime,"00:00");
        }

        holder.setGone(R.id.tvName,false);
        holder.setText(R.id.tvName,item.getChatSendNickname());

        ImageView ivAvatar = holder.getView(R.id.ivAvatar);
        if(!item.getChatSendPicture().equals(ivAvatar.getTag())) {
            ivAvatar.setTag(null);
            //显示头像
            imageLoader.loadImage(appComponent.application(), ImageConfig.builder()
                    .setPlaceholderResId(R.mipmap.ic_empty)
                    .setErrorResId(R.mipmap.ic_empty)
                    .setUrl(item.getChatSendPicture())
                    .setImageView(ivAvatar)
                    .build());
            ivAvatar.setTag(item.getChatSendPicture());
        }

        // getModel must be non-null and its duration a decimal integer string, or Integer.valueOf
        // throws NumberFormatException; the duration is shown as the bare number, so 12 becomes
        // "12".
        ModelEntity modelEntitied = item.getModel();
        final String audioUrl = com.cy.bmgjxt.app.GlobalConfiguration.baseUrl() + "vocatedu_file/file" + modelEntitied.getAudio_url();
        final int duration = Integer.valueOf(modelEntitied.getDuration());
        holder.setText(R.id.tvDuration, "" + duration);
        // The icon, URL and duration are captured as finals, so the listener set on each bind
        // plays this row's clip and animates this row's icon.
        final ImageView audioIcon = holder.getView(R.id.ivAudio);
        holder.getView(R.id.rlAudio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAudio(audioIcon, audioUrl, duration);
            }
        });
    }

    /**
     * Parses the URL and starts playback through AudioPlayManager, passing a listener whose
     * callbacks start and reset a frame animation on the given view.
     */
    private void playAudio(final View view, String uri, final int duration) {
        Uri parse = Uri.parse(uri);

        com.lqr.audio.AudioPlayManager.getInstance().startPlay(context, parse, new IAudioPlayListener() {
            @Override
            public void onStart(Uri mPlayUri) {
                // The duration selects the animation: 0 sets the left-side list, 1 the right-side
                // list, and any other value keeps the view's current background, which animates
                // only if it is already an AnimationDrawable.
                switch (duration) {
                    case 0:
                        view.setBackgroundResource(R.drawable.chat_audio_animation_left_list);
                        break;
                    case 1:
                        view.setBackgroundResource(R.drawable.chat_audio_animation_right_list);
                        break;
                }
                if(view != null && view.getBackground() instanceof AnimationDrawable){
                    AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
                    animationDrawable.start();
                }
            }

            @Override
            public void onStop(Uri mPlayUri) {

                // Stopping and selecting frame 0 returns the icon to its first frame, so the next
                // playback starts from the same image; onComplete does the same.
                if(view != null && view.getBackground() instanceof AnimationDrawable){
                    AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
                    animationDrawable.stop();
                    animationDrawable.selectDrawable(0);
                }
            }

            @Override
            public void onComplete(Uri mPlayUri) {
                if(view != null && view.getBackground() instanceof AnimationDrawable){
                AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
                animationDrawable.stop();
                animationDrawable.selectDrawable(0);
                }
            }
        });
    }

    /**
     * One shared row layout holds every message variant. Each branch below shows exactly one of the
     * seven containers (setGone false) and makes the other six gone. A sender id that equals the stored
     * user_id selects the send side; an empty sender id selects only the unsupported container.
     * With a non-empty sender and a message_type other than 0, 1 or 2, no container is touched, so
     * a recycled holder keeps whatever the previous row set.
     */
    @Override
    protected void convert(BaseViewHolder holder, XmppMessageEntity item) {

        //当前的用户id
        String user_id = (String) Hawk.get("user_id");

        //0 文字 1图片 2语音
        //发送 true 接收 false
        if (TextUtils.isEmpty(item.getChat_send_id())) {
            // No sender id: all six typed containers are hidden and only the unsupported container
            // shows. No bind method runs, so name, time and avatar are not filled for this row.
            holder.setGone(R.id.chatTextSendItem,true);
            holder.setGone(R.id.chatImageSendItem,true);
            holder.setGone(R.id.chatAudioSendItem,true);

            holder.setGone(R.id.chatTextReceiveItem,true);
            holder.setGone(R.id.chatImageReceiveItem,true);
            holder.setGone(R.id.chatAudioReceiveItem,true);

            holder.setGone(R.id.chatNoSupportMsgTypeItem,false);
        } else if (item.getChat_send_id().equals(user_id)) {//发送
            if (item.getMessage_type() == 0) {//文字
                holder.setGone(R.id.chatTextSendItem,false);
                holder.setGone(R.id.chatImageSendItem,true);
                holder.setGone(R.id.chatAudioSendItem,true);

                holder.setGone(R.id.chatTextReceiveItem,true);
                holder.setGone(R.id.chatImageReceiveItem,true);
                holder.setGone(R.id.chatAudioReceiveItem,true);

                holder.setGone(R.id.chatNoSupportMsgTypeItem,true);
                // The bind call runs after the visibility toggles, so a bind that returns early
                // for a missing timestamp still leaves the right container visible.
                bindTextItem(holder, item, holder.getAdapterPosition());
            } else if (item.getMessage_type() == 1) {//图片
                holder.setGone(R.id.chatTextSendItem,true);
                holder.setGone(R.id.chatImageSendItem,false);
                holder.setGone(R.id.chatAudioSendItem,true);

                holder.setGone(R.id.chatTextReceiveItem,true);
                holder.setGone(R.id.chatImageReceiveItem,true);
                holder.setGone(R.id.chatAudioReceiveItem,true);

                holder.setGone(R.id.chatNoSupportMsgTypeItem,true);
                bindImageItem(holder, item, holder.getAdapterPosition());
            } else if (item.getMessage_type() == 2) {//语音
                holder.setGone(R.id.chatTextSendItem,true);
                holder.setGone(R.id.chatImageSendItem,true);
                holder.setGone(R.id.chatAudioSendItem,false);

                holder.setGone(R.id.chatTextReceiveItem,true);
                holder.setGone(R.id.chatImageReceiveItem,true);
                holder.setGone(R.id.chatAudioReceiveItem,true);

                holder.setGone(R.id.chatNoSupportMsgTypeItem,true);
                bindAudioItem(holder, item, holder.getAdapterPosition());
            }
        } else {//接收
            if (item.getMessage_type() == 0) {//文字
                holder.setGone(R.id.chatTextSendItem,true);
                holder.setGone(R.id.chatImageSendItem,true);
                holder.setGone(R.id.chatAudioSendItem,true);

                holder.setGone(R.id.chatTextReceiveItem,false);
                holder.setGone(R.id.chatImageReceiveItem,true);
                holder.setGone(R.id.chatAudioReceiveItem,true);

                holder.setGone(R.id.chatNoSupportMsgTypeItem,true);
                bindTextItem(holder, item, holder.getAdapterPosition());
            } else if (item.getMessage_type() == 1) {//图片
                holder.setGone(R.id.chatTextSendItem,true);
                holder.setGone(R.id.chatImageSendItem,true);
                holder.setGone(R.id.chatAudioSendItem,true);

                holder.setGone(R.id.chatTextReceiveItem,true);
                holder.setGone(R.id.chatImageReceiveItem,false);
                holder.setGone(R.id.chatAudioReceiveItem,true);

                holder.setGone(R.id.chatNoSupportMsgTypeItem,true);
                bindImageItem(holder, item, holder.getAdapterPosition());
            } else if (item.getMessage_type() == 2) {//语音
                holder.setGone(R.id.chatTextSendItem,true);
                holder.setGone(R.id.chatImageSendItem,true);
                holder.setGone(R.id.chatAudioSendItem,true);

                holder.setGone(R.id.chatTextReceiveItem,true);
                holder.setGone(R.id.chatImageReceiveItem,true);
                holder.setGone(R.id.chatAudioReceiveItem,false);

                holder.setGone(R.id.chatNoSupportMsgTypeItem,true);
                bindAudioItem(holder, item, holder.getAdapterPosition());
            }
        }

    }
}
