/*
 * View holder for one reply under a comment. It binds the reply, plays the reply's voice clip
 * through a shared ExoPlayer, and opens a popup for delete or report on long press. Tapping the
 * root toggles playback, and tapping the text or content area asks the listener to reply. Because
 * the player is shared, onClick stops whatever is playing before starting a new source. A player
 * listener then clears the playing flag of the reply this holder started once playback ends.
 * mUserService is injected in the constructor and is needed before any popup opens.
 */
package com.fz.module.minivideo.detail.comment;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.databinding.ModuleMinivideoItemCommentReplayBinding;
import com.fz.module.minivideo.databinding.ModuleMinivideoPopCommentBinding;
import com.fz.module.minivideo.utils.MiniVideoUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.pelbelor.commonadapter.BaseViewHolder;

public class ReplayVH<D extends MiniVideoComment.Reply> extends BaseViewHolder<D> implements View.OnClickListener {

    private final SimpleExoPlayer player;
    private ModuleMinivideoItemCommentReplayBinding binding;
    private Player.EventListener playerListener;
    /**
     * The reply this holder last started. onClick sets it, and the player listener clears it when
     * playback stops.
     */
    private MiniVideoComment.Reply playingReply;
    private final CommentListener commentListener;
    /**
     * Compared with the current user's uid to set the popup's secondary flag.
     */
    private final String authorUid;

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    public ReplayVH(SimpleExoPlayer player, String minivideoAuthorUid, CommentListener commentListener) {
        super();
        this.player = player;
        this.commentListener = commentListener;
        authorUid = minivideoAuthorUid;
        // Injection has to happen here because showPopupMenu reads mUserService without checking
        // it.
        Router.getInstance().inject(this);
    }

    @Override
    public void updateView(D data, int position) {
        binding.setReply(data);
        binding.setListener(this);
        // Only replies with audio touch the avatar animation and the listener. The animation
        // follows the reply's own playing flag, so a recycled holder shows the state of the reply
        // it now holds.
        if (!FZUtils.isEmptyString(data.getAudio())) {
            if (data.isPlaying()) {
                MiniVideoUtils.startAnimation(binding.ivAvatar);
            } else {
                MiniVideoUtils.stopAnimation(binding.ivAvatar);
            }
            // Added at most once per holder. The listener clears the reply this holder last
            // started, not whichever reply is bound at that moment.
            if (playerListener == null) {
                playerListener = new Player.EventListener() {
                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {
                        if (!isPlaying) {
                            if (playingReply != null) {
                                playingReply.setPlaying(false);
                                playingReply = null;
                            }

                            MiniVideoUtils.stopAnimation(binding.ivAvatar);
                        }
                    }
                };
                player.addListener(playerListener);
            }
        }
        // Applies the new bindings at once instead of on the next frame, so the bound views are
        // current before the size change below.
        binding.executePendingBindings();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivImage.getLayoutParams();
        // The bar grows with audio length, with a fixed base. A length of 20 gives dip2px(10) +
        // dip2px(20), and a length of 0 still leaves dip2px(10).
        layoutParams.width = FZUtils.dip2px(mContext, 10) + FZUtils.dip2px(mContext, data.getAudioLength());
        binding.ivImage.setLayoutParams(layoutParams);
    }

    @Override
    public void findView(View rootView) {
        binding = ModuleMinivideoItemCommentReplayBinding.inflate(rootView);
        binding.tvText.setOnLongClickListener(this::onCommentLongClick);
        binding.rlRoot.setOnLongClickListener(this::onRootLongClick);
    }

    private boolean onCommentLongClick(View view) {
        showPopupMenu(binding.tvText);
        return true;
    }

    private boolean onRootLongClick(View view) {
        showPopupMenu(binding.rlRoot);
        return true;
    }

    private void onDeleteConfirmed(MiniVideoComment comment, View view) {
        commentListener.onDelete(comment);
    }

    /**
     * Dismisses the popup before acting. Delete asks for confirmation and calls the listener only
     * from the dialog's right button, while report goes to the listener straight away.
     */
    private void onPopupItemClick(PopupWindow popupWindow, ModuleMinivideoPopCommentBinding popBinding, MiniVideoComment comment, View view) {
        popupWindow.dismiss(); // 窗口消失
        if (view == popBinding.lockedText) { //删除
            new MainDialog.Builder(mContext)
                    .setButtonsVisible(true)
                    .setContentResId(R.string.module_minivideo_delete_sure)
                    .setLeft(R.string.lib_ui_cancel, null)
                    .setLeftColor(ContextCompat.getColor(mContext, R.color.c5))
                    .setRight(R.string.module_minivideo_sure, view1 -> onDeleteConfirmed(comment, view1))
                    .create()
                    .show();
        } else if (view == popBinding.commentText) { //举报
            commentListener.onReport(comment);
        }
    }
    private void showPopupMenu(View view) {
        // Captures the reply bound right now, so a later rebind does not change which reply the
        // menu acts on.
        MiniVideoComment comment = binding.getReply();
        PopupWindow popupWindow = new PopupWindow();
        ModuleMinivideoPopCommentBinding popBinding = ModuleMinivideoPopCommentBinding.inflate(LayoutInflater.from(mContext));
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(popBinding.getRoot());

        // The visible flag is true when the current user wrote this reply. The secondary flag is
        // true when the current user is the video's author.
        popBinding.setVisibleFlag(mUserService.getUid().equals(comment.getUid()));
        popBinding.setSecondaryFlag(mUserService.getUid().equals(authorUid));

        popBinding.setClickHandler(view1 -> onPopupItemClick(popupWindow, popBinding, comment, view1)); // 所有弹窗点击事件处理
        // Placed over the anchor: x is half the anchor width minus dip2px(35), and y is negative,
        // lifting the popup by the anchor height plus dip2px(45).
        popupWindow.showAsDropDown(view, view.getWidth() / 2 - FZUtils.dip2px(mContext, 35), -(view.getHeight() + FZUtils.dip2px(mContext, 45)));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_minivideo_item_comment_replay;
    }

    @Override
    public void onClick(View v) {
        if (binding.rlRoot == v) {
            // If this reply is playing, stopping the player lets the listener clear its flag and
            // animation. Otherwise any other clip is stopped before this reply's audio URL is
            // loaded.
            if (binding.getReply().isPlaying()) {
                player.stop();
            } else {
                player.stop();
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, mContext.getPackageName());
                ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).
                        createMediaSource(Uri.parse(binding.getReply().getAudio()));
                // The two true arguments reset the playback position and player state, so the new
                // clip starts from the beginning.
                player.prepare(videoSource, true, true);
                player.setPlayWhenReady(true);
                // The playing flag is set and the reply remembered here, so the listener can undo
                // both when playback stops.
                binding.getReply().setPlaying(true);
                playingReply = binding.getReply();

                MiniVideoUtils.startAnimation(binding.ivAvatar);
            }
        } else if (binding.tvText == v || binding.flContent == v) {
            // Passes null as the second argument to onReply.
            commentListener.onReply(binding.getReply(), null);
        }
    }
}
