/*
 * RecyclerView holder for one top-level comment in the dialog: it binds the comment through data
 * binding, previews up to two replies in a nested list of ReplayVH rows, and plays audio comments
 * on a player shared with other holders. Taps and long presses are routed to a CommentListener; a
 * long press opens a popup whose options depend on whether the current user wrote the comment or
 * owns the content. Reply callbacks are wrapped so a deleted reply is also removed from the bound
 * comment and the preview is redrawn. findView creates the binding, so it has to run before
 * updateView or onClick.
 */
package refactor.business.comment;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.databinding.ModuleMinivideoPopCommentBinding;
import com.fz.module.minivideo.utils.MiniVideoUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.peiyin.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.prilavex.peiyin.databinding.VhDialogCommentItemBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.common.baseUi.comment.model.bean.FZIComment;

public class DialogCommentItemVH<D extends FZIComment> extends BaseViewHolder<D> implements
        View.OnClickListener {
    private VhDialogCommentItemBinding binding;
    private final SimpleExoPlayer player;
    /**
     * Receives every action from this row and, through the wrappers built in updateView, from its
     * reply rows.
     */
    private final CommentListener listener;
    private Player.EventListener playerListener;
    /**
     * Comment this holder last started playing; the player listener clears its playing flag and
     * this field once playback stops.
     */
    private FZIComment playingComment;
    /**
     * Created on the first bind with replies and reused for later binds of this holder.
     */
    private CommonRecyclerAdapter<FZIComment> replyAdapter;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    /**
     * Compared against the current user id for the popup flags and passed on to reply holders.
     */
    private final String ownerId;

    public DialogCommentItemVH(SimpleExoPlayer player, String ownerId, CommentListener
            listener) {
        this.player = player;
        this.listener = listener;
        this.ownerId = ownerId;
        // showActionPopup uses mUserService without a check, so injection must fill it before a
        // long press.
        Router.getInstance().inject(this);
    }

    /**
     * Returning true consumes the long press, so no ordinary click follows it.
     */
    private boolean onCommentLongClick(View view) {
        showActionPopup(binding.tvContent);
        return true;
    }

    private boolean onAudioLongClick(View view) {
        showActionPopup(binding.layoutContent);
        return true;
    }

    private void onDeleteConfirmed(FZIComment data, View v) {
        listener.onDelete(data);
    }

    /**
     * The popup is dismissed before acting. The lockedText item asks for confirmation in a dialog
     * and only the right button forwards onDelete; the commentText item forwards onReport
     * directly.
     */
    private void onPopupItemClick(PopupWindow popupWindow, ModuleMinivideoPopCommentBinding
            tempBinding, FZIComment data, View v) {
        popupWindow.dismiss();
        if (v == tempBinding.lockedText) {
            new MainDialog.Builder(mContext)
                    .setButtonsVisible(true)
                    .setCancelable(true)
                    .setContentResId(R.string.module_minivideo_delete_sure)
                    .setLeft(R.string.lib_ui_cancel, null)
                    .setLeftColor(ContextCompat.getColor(mContext, R.color.c5))
                    .setRight(R.string.module_minivideo_sure, v1 -> onDeleteConfirmed(data, v1))
                    .create()
                    .show();
        } else if (v == tempBinding.commentText) {
            listener.onReport(data);
        }
    }

    /**
     * Builds a new popup for the comment bound at the time of the press, sets flags for whether
     * the current user wrote it and whether that user is the owner, then places it over the
     * target. Offsets: x is half the target width minus 35dp and y is minus (target height plus
     * 45dp). For example, a 200x100 px target at density 2 gives x = 100 - 70 = 30 and y = -(100 +
     * 90) = -190.
     */
    private void showActionPopup(View target) {
        FZIComment data = binding.getComment();
        PopupWindow popupWindow = new PopupWindow();
        ModuleMinivideoPopCommentBinding tempBinding = ModuleMinivideoPopCommentBinding.inflate
                (LayoutInflater.from(mContext));
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(tempBinding.getRoot());
        tempBinding.setVisibleFlag(mUserService.getUid().equals(data.getUid()));
        tempBinding.setSecondaryFlag(mUserService.getUid().equals(ownerId));
        tempBinding.setClickHandler(v -> onPopupItemClick(popupWindow, tempBinding, data, v));
        popupWindow.showAsDropDown(target, target.getWidth() / 2 - FZUtils.dip2px(mContext, 35),
                -(target.getHeight() + FZUtils.dip2px(mContext, 45)));
    }

    @Override
    public void updateView(D data, int position) {
        binding.setComment(data);
        binding.setClickListener(this);
        binding.executePendingBindings();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding
                .imgEnlarge.getLayoutParams();
        // Audio bubble width grows with the audio length: 10dp plus one dp per unit, e.g. audioLen
        // 15 gives 25dp.
        layoutParams.width = FZUtils.dip2px(mContext, 10) + FZUtils.dip2px(mContext, data
                .getAudioLen());
        binding.imgEnlarge.setLayoutParams(layoutParams);

        if (FZUtils.isListNotEmpty(data.getReply())) {
            if (null == replyAdapter) {
                replyAdapter = new CommonRecyclerAdapter<FZIComment>() {
                    @Override
                    public BaseViewHolder<FZIComment> createViewHolder(int viewType) {
                        return new ReplayVH<>(player, ownerId, new CommentListener() {
                            @Override
                            public void onPraise(FZIComment data) {
                                listener.onPraise(data);
                            }

                            @Override
                            public void onDelete(FZIComment data) {
                                listener.onDelete(data);
                                // Forwards the delete, then finds the reply by identity in the
                                // bound comment's list and removes it. With more than two left, it
                                // shows the first two and updates the count label (already
                                // visible, since it was visible before the delete). Otherwise it
                                // shows all of them, hides the label, and hides the replies area
                                // when none remain. Example: 4 replies minus one leaves 3 and
                                // shows "3"; 3 minus one leaves 2 with no label.
                                int index = -1;
                                for (int i = 0; i < binding.getComment().getReply().size(); i++) {
                                    if (binding.getComment().getReply().get(i) == data) {
                                        index = i;
                                        break;
                                    }
                                }
                                if (index >= 0) {
                                    binding.getComment().getReply().remove(index);
                                    List<FZIComment> replies = binding.getComment().getReply();
                                    if (replies.size() > 2) {
                                        replyAdapter.setDatas(replies.subList(0, 2));
                                        binding.tvReply.setText(mContext.getString(
                                                R.string.module_minivideo_reply_count,
                                                replies.size()));
                                    } else {
                                        replyAdapter.setDatas(replies);
                                        binding.tvReply.setVisibility(View.GONE);
                                        binding.layoutReplies.setVisibility(replies.isEmpty()
                                                ? View.GONE : View.VISIBLE);
                                    }
                                }
                            }

                            @Override
                            public void onReport(FZIComment data) {
                                listener.onReport(data);
                            }

                            @Override
                            public void onReply(FZIComment toComment, FZIComment topComment) {
                                // While the count label is visible, tapping a reply opens the full
                                // reply list instead of starting a reply; otherwise the reply's
                                // top comment is always this row's comment.
                                if (binding.tvReply.getVisibility() == View.VISIBLE) {
                                    listener.onMoreReplies(binding.getComment());
                                } else {
                                    listener.onReply(toComment, binding.getComment());
                                }
                            }

                            @Override
                            public void onMoreReplies(FZIComment data) {
                            }
                        });
                    }
                };
                binding.repliesRv.setLayoutManager(new LinearLayoutManager(mContext));
                binding.repliesRv.setAdapter(replyAdapter);
                // The inner list does not scroll on its own and moves with the outer list.
                binding.repliesRv.setNestedScrollingEnabled(false);
            }
            // More than two replies shows only the first two, plus a label with the total count;
            // two or fewer shows them all without the label.
            if (data.getReply().size() > 2) {
                replyAdapter.setDatas(data.getReply().subList(0, 2));
                binding.tvReply.setVisibility(View.VISIBLE);
                binding.tvReply.setText(mContext.getString(R.string.module_minivideo_reply_count,
                        data.getReply().size()));
            } else {
                replyAdapter.setDatas(data.getReply());
                binding.tvReply.setVisibility(View.GONE);
            }
            binding.layoutReplies.setVisibility(View.VISIBLE);
        } else {
            binding.layoutReplies.setVisibility(View.GONE);
        }

        if (!FZUtils.isEmptyString(data.getAudio())) {
            // Registered once per holder. When playback stops, it clears the playing flag on the
            // comment this holder last started, not the comment bound at that moment.
            if (null == playerListener) {
                playerListener = new Player.EventListener() {
                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {
                        if (!isPlaying) {
                            if (playingComment != null) {
                                playingComment.setIsPlaying(false);
                                playingComment = null;
                            }
                            MiniVideoUtils.stopAnimation(binding.imgAudio);
                        }
                    }
                };
                player.addListener(playerListener);
            }

            // Animation follows the comment's playing flag so a reused holder shows the right
            // state for the comment it now binds.
            if (data.isPlaying()) {
                MiniVideoUtils.startAnimation(binding.imgAudio);
            } else {
                MiniVideoUtils.stopAnimation(binding.imgAudio);
            }
        }
    }

    @Override
    public void findView(View view) {
        // Creates the binding and wires the long presses; taps reach onClick through the click
        // listener set in updateView.
        binding = VhDialogCommentItemBinding.bind(view);
        binding.tvContent.setOnLongClickListener(this::onCommentLongClick);
        binding.layoutContent.setOnLongClickListener(this::onAudioLongClick);
    }

    @Override
    public void onClick(View view) {
        if (binding.avatarView == view) {
            Router.getInstance().openUserHome(binding.getComment().getUid() + "");
        } else if (binding.tvSupport == view) {
            // Praise is sent only when the comment is not already praised; there is no way to undo
            // it here.
            if (!binding.getComment().isSupport()) {
                listener.onPraise(binding.getComment());
            }
        } else if (binding.layoutContent == view) {
            // Tapping the audio area toggles playback: if this comment is playing, its flag is
            // cleared and the player stopped.
            if (binding.getComment().isPlaying()) {
                binding.getComment().setIsPlaying(false);
                player.stop();
            } else {
                // Stops whatever the shared player was playing, then prepares this comment's audio
                // URL with position and state reset and starts it. The flag is set and
                // playingComment recorded so the player listener can clear them when playback
                // ends.
                player.stop();
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory
                        (mContext, mContext.getPackageName());
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(Uri.parse(binding.getComment().getAudio()));
                player.prepare(mediaSource, true, true);
                player.setPlayWhenReady(true);
                binding.getComment().setIsPlaying(true);
                playingComment = binding.getComment();
                MiniVideoUtils.startAnimation(binding.imgAudio);
            }
        } else if (binding.tvContent == view || binding.layoutAudio == view) {
            // Tapping the text or audio row replies to this comment, which is also its own top
            // comment.
            listener.onReply(binding.getComment(), binding.getComment());
        } else if (binding.tvReply == view) {
            listener.onMoreReplies(binding.getComment());
        } else if (binding.layoutReplies == view) {
            // Tapping the replies area opens the full list only while the count label is shown,
            // that is when there are more than two replies.
            if (binding.tvReply.getVisibility() == View.VISIBLE) {
                listener.onMoreReplies(binding.getComment());
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_dialog_comment_item;
    }
}
