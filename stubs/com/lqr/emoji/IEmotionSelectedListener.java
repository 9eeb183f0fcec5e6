package com.lqr.emoji;

/**
 * Stand-in for LQREmojiLibrary (com.github.GitLqr:LQREmojiLibrary, not served): told which emoji
 * or sticker was tapped in an EmotionLayout.
 */
public interface IEmotionSelectedListener {

    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName, String stickerBitmapPath);
}
