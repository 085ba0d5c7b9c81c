/*
 * Shows one comment row in a list whose audio clips all share one SimpleExoPlayer passed in by the
 * caller. updateView binds the comment, sizes the audio bubble, fills a nested reply list whose
 * ReplayVH holders get the same player, and registers one playback listener per holder. A tap on
 * the content starts or stops the comment's clip. The selected flag on the bound ShowComment
 * drives the frame animation, and the listener clears it whenever playback stops. The attach
 * listener set in findView keeps listener registration in step with the row being on screen.
 */
package com.fz.module.dub.showDetail.vh;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubItemShowCommentBinding;
import com.fz.module.dub.showDetail.bean.ShowComment;
import com.fz.module.dub.utils.DubUtils;
import com.fz.module.service.router.Router;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public class CommentVH<D extends ShowComment> extends BaseViewHolder<D> implements View.OnClickListener {

    private ModuleDubItemShowCommentBinding binding;
    private CommonRecyclerAdapter<ShowComment.Replay> replayAdapter;
    private Player.EventListener eventListener;
    private SimpleExoPlayer player;

    public CommentVH(SimpleExoPlayer player) {
        this.player = player;
    }

    @Override
    public void updateView(D data, int position) {
        binding.setComment(data);
        binding.setListener(this);
        // Bubble width grows with the clip: 10 dp converted by FZUtils.dip2px plus getLen(). If
        // dip2px returns 30 and getLen is 60, the icon is 90 px wide.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.enlargeIcon.getLayoutParams();
        layoutParams.width = FZUtils.dip2px(mContext, 10) + data.getLen();
        binding.enlargeIcon.setLayoutParams(layoutParams);
        if (FZUtils.isListNotEmpty(data.getReplies())){
            // The reply adapter and its layout manager are created only on the first bind that has
            // replies; later binds of a recycled holder just replace its data.
            if (replayAdapter == null){
                replayAdapter = new CommonRecyclerAdapter<ShowComment.Replay>() {
                    @Override
                    public BaseViewHolder<ShowComment.Replay> createViewHolder(int viewType) {
                        return new ReplayVH<>(player);
                    }
                };
                binding.replyList.setLayoutManager(new LinearLayoutManager(mContext));
                binding.replyList.setAdapter(replayAdapter);
                binding.replyList.setNestedScrollingEnabled(false);
            }
            replayAdapter.setDatas(data.getReplies());
        }

        if (!FZUtils.isEmptyString(data.getAudio())){
            // The listener reads binding.getComment() when it fires, so it acts on whatever
            // comment the holder currently shows, not on the one bound at registration.
            if (eventListener == null){
                eventListener = new Player.EventListener(){
                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {
                        if (!isPlaying){
                            binding.getComment().setSelected(false);
                            DubUtils.stopFrameAnimation(binding.audioIcon);
                        }
                    }
                };
                player.addListener(eventListener);
            }
            // Re-syncs the animation with the selected flag, because a recycled holder may still
            // be animating for its previous comment.
            if (data.isSelected()){
                DubUtils.startFrameAnimation(binding.audioIcon);
            }else{
                DubUtils.stopFrameAnimation(binding.audioIcon);
            }
        }
    }

    @Override
    public void findView(View itemView) {
        binding = ModuleDubItemShowCommentBinding.bind(itemView);
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing before adding keeps the listener from being registered twice when the
                // row comes back to the window.
                if (eventListener != null){
                    player.removeListener(eventListener);
                    player.addListener(eventListener);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // A selected row keeps its listener while off screen, so its flag and animation
                // are still cleared when that clip stops.
                if (eventListener != null && !binding.getComment().isSelected()){
                    player.removeListener(eventListener);
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_show_comment;
    }

    @Override
    public void onClick(View v) {
        if (binding.avatarView == v){
            DubDependence dubDependence = (DubDependence) Router.getInstance().navigateByPath("/dependenceDub/Dub");
            if (dubDependence != null){
                dubDependence.openPersonHome(mContext, binding.getComment().getUid());
            }
        }else if (binding.countText != v && binding.contentLayout == v){
            if (binding.getComment().isSelected()){
                binding.getComment().setSelected(false);
                player.stop();
            }else{
                // Stopping first ends whatever clip any row started. prepare with both reset flags
                // then plays this comment's audio from its start, and the flag is set so the
                // animation and the listener follow it.
                player.stop();
                DefaultDataSourceFactory factory = new DefaultDataSourceFactory(mContext, mContext.getPackageName());
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory)
                        .createMediaSource(Uri.parse(binding.getComment().getAudio()));
                player.prepare(mediaSource, true, true);
                player.setPlayWhenReady(true);
                binding.getComment().setSelected(true);
                DubUtils.startFrameAnimation(binding.audioIcon);
            }
        }
    }
}
