/*
 * Binds incoming chat messages on the left of a conversation. On top of the shared
 * BaseChatViewHolder binding, it shows the sender's name, a level badge and an unheard-audio
 * marker. bindView must run before bindData, since bindData writes to the views it looks up.
 * Clicking an audio clip either stops the clip AudioFileManager is playing or clears the marker
 * and hands the message to the listener's onAvatarClick.
 */
package com.prilavex.peiyin.im.view.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.hotRank.commont.AudioFileManager;
import com.prilavex.peiyin.im.ImMessage;
import com.prilavex.peiyin.im.view.OnChatClickListener;

import refactor.service.db.dao.FZRemarkDao;

public class ChatLeftViewHolder extends BaseChatViewHolder {
    TextView levelNameView;
    TextView nickNameView;
    ImageView newAudioView;

    public ChatLeftViewHolder(OnChatClickListener listener) {
        super(listener);
    }

    @Override
    public void bindData(ImMessage message, int position) {
        // Reset before the base binding so a recycled row does not keep the previous message's
        // unheard marker; bindAudioMessage sets it again for audio messages.
        newAudioView.setVisibility(View.GONE);
        super.bindData(message, position);
        nickNameView.setText(FZRemarkDao.getInstance().getRemarkName(message.msgContent.senderUserId,
                message.msgContent.senderUserName));
        if (TextUtils.isEmpty(message.msgContent.levelName)) {
            levelNameView.setVisibility(View.GONE);
        } else {
            // Level 1 gets the green badge; every other level, including 0, gets the other
            // background.
            if (message.msgContent.level == 1) {
                levelNameView.setBackgroundResource(R.drawable.bg_level_radius_corners_green);
            } else {
                levelNameView.setBackgroundResource(R.drawable.bg_level_radius_corners_c4);
            }
            levelNameView.setVisibility(View.VISIBLE);
            levelNameView.setText(message.msgContent.levelName);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_left;
    }

    @Override
    public void bindView(View convertView) {
        super.bindView(convertView);
        levelNameView = (TextView) convertView.findViewById(R.id.tv_level_name);
        nickNameView = (TextView) convertView.findViewById(R.id.tv_nick_name);
        newAudioView = (ImageView) convertView.findViewById(R.id.img_new_audio);
    }

    /**
     * Left empty on purpose: for incoming audio, playback is handed to listener.onAvatarClick
     * instead.
     */
    @Override
    protected void playAudio(ImMessage data) {

    }

    @Override
    protected void onAudioClick(ImMessage message) {
        // Clicking the clip whose path matches AudioFileManager.playingPath stops it; any other
        // clip clears the marker and is passed on through onAvatarClick rather than played here.
        if (message.audio.equals(AudioFileManager.getInstance().playingPath)) {
            AudioFileManager.getInstance().stopPlay();
        } else {
            newAudioView.setVisibility(View.GONE);
            if (listener != null) {
                listener.onAvatarClick(message);
            }
        }
    }

    @Override
    protected void bindAudioMessage(ImMessage message) {
        super.bindAudioMessage(message);
        newAudioView.setVisibility(message.isListened ? View.GONE : View.VISIBLE);
        audioIconView.setImageResource(R.drawable.audio_ripple_left);
        // The cast requires audio_ripple_left to be an animation drawable; when the message is not
        // playing, the static img_voice_left_3 frame replaces it after stopping.
        AnimationDrawable animationDrawable = (AnimationDrawable) audioIconView.getDrawable();
        if (message.isPlaying) {
            animationDrawable.start();
        } else {
            animationDrawable.stop();
            audioIconView.setImageResource(R.drawable.img_voice_left_3);
        }
    }

}
