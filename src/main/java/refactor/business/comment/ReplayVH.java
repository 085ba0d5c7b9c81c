/*
 * Binds one reply comment into a list row, plays its voice clip on a shared ExoPlayer, and opens a
 * long-press menu for deleting or reporting it. updateView sets the avatar animation from the
 * comment's playing flag and sizes imgVip by clip length. onClick starts or stops playback and
 * records playingComment, which the holder's player listener clears when playback stops. Replies,
 * deletes and reports go to the CommentListener given at construction, and the user service
 * decides which popup flags are set.
 */
package refactor.business.comment;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.databinding.ModuleMinivideoPopCommentBinding;
import com.fz.module.minivideo.utils.MiniVideoUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.peiyin.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.prilavex.peiyin.databinding.VhDialogCommentReplayItemBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.common.baseUi.comment.model.bean.FZIComment;

public class ReplayVH<D extends FZIComment> extends BaseViewHolder<D> implements View.OnClickListener {

    private VhDialogCommentReplayItemBinding binding;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    /**
     * Shared with every other holder given the same instance; each holder adds its own listener,
     * so a stop is seen by every holder that has added one.
     */
    private final SimpleExoPlayer player;
    private Player.EventListener playerListener;
    /**
     * The comment this holder last started, kept apart from the bound comment so the listener can
     * clear the right flag after the row has been rebound.
     */
    private FZIComment playingComment;
    private final CommentListener commentListener;
    /**
     * Compared with the current user's uid to set the popup's secondary flag.
     */
    private final String authorId;

    public ReplayVH(SimpleExoPlayer player, String authorId, CommentListener commentListener) {
        this.player = player;
        this.commentListener = commentListener;
        this.authorId = authorId;
        // mUserService is @Autowired and is first read in showPopupMenu, after this inject call.
        Router.getInstance().inject(this);
    }

    @Override
    public void updateView(D d, int position) {
        binding.setComment(d);
        binding.setClickListener(this);
        // Only comments with audio touch the animation or the player listener; rows are recycled,
        // so each bind sets the animation from the comment's own isPlaying flag.
        if (!FZUtils.isEmptyString(d.getAudio())) {
            if (d.isPlaying()) {
                MiniVideoUtils.startAnimation(binding.imgAvatar);
            } else {
                MiniVideoUtils.stopAnimation(binding.imgAvatar);
            }

            // The listener is added only once per holder, the first time a comment with audio is
            // bound. When it fires, it clears the comment this holder last started playing, not
            // the comment bound at that moment.
            if (playerListener == null) {
                playerListener = new Player.EventListener() {

                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {
                        if (!isPlaying) {
                            if (playingComment != null) {
                                playingComment.setIsPlaying(false);
                                playingComment = null;
                            }
                            MiniVideoUtils.stopAnimation(binding.imgAvatar);
                        }
                    }
                };
                player.addListener(playerListener);
            }
        }
        // Pushes the new comment into the views at once instead of waiting for the next frame.
        binding.executePendingBindings();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.imgVip.getLayoutParams();
        // The bar grows with clip length: 10 dp plus one dp per unit of getAudioLen, each
        // converted separately, so an audio length of 15 gives dip2px(10) + dip2px(15) pixels.
        layoutParams.width = FZUtils.dip2px(mContext, 10) + FZUtils.dip2px(mContext, d.getAudioLen());
        binding.imgVip.setLayoutParams(layoutParams);
    }

    @Override
    public void findView(View itemView) {
        binding = VhDialogCommentReplayItemBinding.bind(itemView);
        // Both long-click handlers return true, which consumes the press so it is not also handled
        // as a click.
        binding.tvContent.setOnLongClickListener(this::onContentLongClick);
        binding.layoutRoot.setOnLongClickListener(this::onLayoutLongClick);
    }

    private boolean onContentLongClick(View v) {
        showPopupMenu(binding.tvContent);
        return true;
    }

    private boolean onLayoutLongClick(View v) {
        showPopupMenu(binding.layoutRoot);
        return true;
    }

    @Override
    public void onClick(View v) {
        // Tapping the row toggles playback; when the player was playing, stop() makes the
        // listeners see isPlaying turn false, which clears the playing flag and the animation.
        if (binding.layoutRoot == v) {
            if (binding.getComment().isPlaying()) {
                player.stop();
            } else {
                // Stopping first ends any clip another row started, so that row's listener resets
                // its comment before this one is marked playing.
                player.stop();
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, mContext.getPackageName());
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(Uri.parse(binding.getComment().getAudio()));
                // Both flags true reset position and state, so the new clip starts from its
                // beginning with nothing carried over from the previous source.
                player.prepare(mediaSource, true, true);
                player.setPlayWhenReady(true);

                binding.getComment().setIsPlaying(true);
                // Recorded so the listener can clear this comment's flag when playback ends or
                // another row stops the player.
                playingComment = binding.getComment();
                MiniVideoUtils.startAnimation(binding.imgAvatar);
            }
        } else if (binding.tvContent == v || binding.layoutAudio == v) {
            // Tapping the text or the audio area starts a reply to this comment through the
            // listener.
            commentListener.onReply(binding.getComment(), null);
        }
    }

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return R.layout.vh_dialog_comment_replay_item;
    }

    private void deleteComment(FZIComment fzComment, View v) {
        commentListener.onDelete(fzComment);
    }

    /**
     * The binding parameter is the popup's binding and hides the holder's field inside this
     * method. The popup is dismissed before either action so it does not stay over the dialog.
     */
    private void onPopupMenuClick(PopupWindow popupWindow, ModuleMinivideoPopCommentBinding binding, FZIComment fzComment, View v) {
        popupWindow.dismiss();
        if (v == binding.lockedText) {
            // Deleting needs confirmation: only the dialog's right button reaches deleteComment.
            MainDialog mDialog = new MainDialog.Builder(mContext)
                    .setButtonsVisible(true)
                    .setContentResId(R.string.module_minivideo_delete_sure)
                    .setLeft(R.string.lib_ui_cancel, null)
                    .setLeftColor(ContextCompat.getColor(mContext, R.color.c5))
                    .setRight(R.string.module_minivideo_sure, v1 -> {
                        deleteComment(fzComment, v1);
                    })
                    .create();
            mDialog.show();
        } else if (v == binding.commentText) {
            commentListener.onReport(fzComment);
        }
    }

    private void showPopupMenu(View anchorView) {
        // The comment is captured now, so menu actions act on the comment shown at the long press
        // even if the row is rebound before a choice is made.
        FZIComment fzComment = binding.getComment();
        PopupWindow popupWindow = new PopupWindow();
        ModuleMinivideoPopCommentBinding moduleMinivideoPopCommentBinding = ModuleMinivideoPopCommentBinding.inflate(LayoutInflater.from(mContext));
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(moduleMinivideoPopCommentBinding.getRoot());
        // visibleFlag is true when the current user wrote this reply; secondaryFlag is true when
        // the current user is the authorId passed in.
        moduleMinivideoPopCommentBinding.setVisibleFlag(mUserService.getUid().equals(fzComment.getUid()));
        moduleMinivideoPopCommentBinding.setSecondaryFlag(mUserService.getUid().equals(authorId));

        moduleMinivideoPopCommentBinding.setClickHandler(v -> {onPopupMenuClick(popupWindow, moduleMinivideoPopCommentBinding, fzComment, v);});

        // The x offset centres the popup on the anchor. The negative y offset lifts it above the
        // anchor. For an anchor 200 wide and 80 high: x = 100 - dip2px(35), y = -(80 +
        // dip2px(45)).
        popupWindow.showAsDropDown(anchorView, anchorView.getWidth() / 2 - FZUtils.dip2px(mContext, 35),
                -(anchorView.getHeight() + FZUtils.dip2px(mContext, 45)));
    }
}
