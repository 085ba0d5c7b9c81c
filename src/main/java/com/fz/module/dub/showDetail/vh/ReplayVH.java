/*
 * Shows one reply inside a comment's nested list, using the same SimpleExoPlayer as the comment
 * rows. updateView binds the reply, syncs the audio animation with its selected flag, and
 * registers one playback listener per holder. That listener clears the current reply's flag and
 * animation when playback stops. Tapping the content starts the reply's clip, or stops the player
 * when the reply is already selected.
 */
package com.fz.module.dub.showDetail.vh;

import android.net.Uri;
import android.view.View;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubItemCommentReplayBinding;
import com.fz.module.dub.showDetail.bean.ShowComment;
import com.fz.module.dub.utils.DubUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.pelbelor.commonadapter.BaseViewHolder;

public class ReplayVH<D extends ShowComment.Replay> extends BaseViewHolder<D> implements View.OnClickListener {

    private ModuleDubItemCommentReplayBinding binding;
    private SimpleExoPlayer player;
    private Player.EventListener eventListener;

    public ReplayVH(SimpleExoPlayer player) {
        this.player = player;
    }

    @Override
    public void updateView(D data, int position) {
        binding.setReplay(data);
        binding.setClickListener(this);
        if (!FZUtils.isEmptyString(data.getAudio())){
            // Runs before the listener setup, so a recycled holder shows the new reply's playing
            // state at once.
            if (data.isSelected()){
                DubUtils.startFrameAnimation(binding.audioIcon);
            }else {
                DubUtils.stopFrameAnimation(binding.audioIcon);
            }
            if (eventListener == null){
                // Registered once per holder and not removed in this class. It reads
                // binding.getReplay() when it fires, so it acts on the reply bound at that moment.
                eventListener = new Player.EventListener(){
                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {
                        if (!isPlaying){
                            binding.getReplay().setSelected(false);
                            DubUtils.stopFrameAnimation(binding.audioIcon);
                        }
                    }
                };
                player.addListener(eventListener);
            }
        }

    }

    @Override
    public void findView(View itemView) {
        binding = ModuleDubItemCommentReplayBinding.bind(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_comment_replay;
    }

    @Override
    public void onClick(View v) {
        if (binding.contentLayout == v){
            if (binding.getReplay().isSelected()){
                // The flag is not cleared here. If the clip was playing, the isPlaying change
                // caused by stop reaches the listener, which clears the flag and stops the
                // animation.
                player.stop();
            }else {
                player.stop();
                DefaultDataSourceFactory factory = new DefaultDataSourceFactory(mContext, mContext.getPackageName());
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory)
                        .createMediaSource(Uri.parse(binding.getReplay().getAudio()));
                player.prepare(mediaSource, true, true);
                player.setPlayWhenReady(true);
                binding.getReplay().setSelected(true);
                DubUtils.startFrameAnimation(binding.audioIcon);
            }
        }
    }
}
