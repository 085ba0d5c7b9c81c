/*
 * Binds the user's own outgoing chat messages on the right side, adding a send-state indicator and
 * local audio playback to the shared BaseChatViewHolder binding. bindData shows a spinner while
 * status is 0, nothing extra at 1, and at 2 a resend button that passes the message to the
 * listener's onResendClick. playAudio stops any clip AudioFileManager is playing, starts the
 * ripple animation and plays the message's audio path. The completion callback then restores the
 * static icon.
 */
package com.prilavex.peiyin.im.view.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.fz.peiyin.R;
import com.prilavex.peiyin.hotRank.commont.AudioFileManager;
import com.prilavex.peiyin.im.ImMessage;
import com.prilavex.peiyin.im.view.OnChatClickListener;

public class ChatRightViewHolder extends BaseChatViewHolder {
    ProgressBar progressBar;
    ImageView resendImage;

    public ChatRightViewHolder(OnChatClickListener listener) {
        super(listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_right;
    }

    @Override
    protected void playAudio(ImMessage data) {
        if (AudioFileManager.getInstance().isPlaying()) {
            AudioFileManager.getInstance().stopPlay();
        }
        audioIconView.setImageResource(R.drawable.group_audio_ripple_right);
        // Captured so the completion callback stops the same animation that is started here.
        final AnimationDrawable animationDrawable = (AnimationDrawable) audioIconView.getDrawable();
        animationDrawable.start();
        String filePath = data.audio;
        AudioFileManager.getInstance().startPlay(filePath, mp -> onPlayerStopped(animationDrawable, mp), null);
    }

    private void onPlayerStopped(AnimationDrawable animationDrawable, MediaPlayer mp) {
        animationDrawable.stop();
        audioIconView.setImageResource(R.drawable.group_btn_voice_right_3);
    }

    private void onResendImageClick(ImMessage data, View view) {
        if (listener != null) {
            listener.onResendClick(data);
        }
    }

    // status: 0 sending, 1 sent, 2 failed
    private void updateStatusView(ImMessage data) {
        // A status other than 0, 1 or 2 leaves both views as the previous binding left them.
        switch (data.status) {
            case 0:
                progressBar.setVisibility(View.VISIBLE);
                resendImage.setVisibility(View.GONE);
                break;
            case 1:
                progressBar.setVisibility(View.GONE);
                resendImage.setVisibility(View.GONE);
                break;
            case 2:
                progressBar.setVisibility(View.GONE);
                resendImage.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void bindData(ImMessage message, int position) {
        super.bindData(message, position);
        updateStatusView(message);
        // Set again on every bind so a resend click carries the message shown now, not one from an
        // earlier position of a recycled row.
        resendImage.setOnClickListener(view -> onResendImageClick(message, view));
    }

    @Override
    public void bindView(View convertView) {
        super.bindView(convertView);
        progressBar = (ProgressBar) convertView.findViewById(R.id.progress_bar);
        resendImage = (ImageView) convertView.findViewById(R.id.img_resend);
    }
}
