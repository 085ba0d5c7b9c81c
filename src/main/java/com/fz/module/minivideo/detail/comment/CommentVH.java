/*
 * Binds one top-level comment row in the mini-video comment list. A row holds text, an audio clip
 * played through a player shared with its nested reply holders, and up to two inline replies drawn
 * by ReplayVH. Taps arrive through onClick, and long presses open a popup menu for delete or
 * report. Most actions go to the CommentListener given at construction, and clicks are also logged
 * through the tracking service. The holder remembers the comment it last started, and a listener
 * on the player clears that comment's playing flag and the avatar animation when playback stops.
 */
package com.fz.module.minivideo.detail.comment;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.MiniVideoDependence;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.databinding.ModuleMinivideoItemCommentBinding;
import com.fz.module.minivideo.databinding.ModuleMinivideoPopCommentBinding;
import com.fz.module.minivideo.utils.MiniVideoUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Handlers read the current comment back from binding.getComment(), so each one acts on whichever
 * comment was bound last.
 */
public class CommentVH<D extends MiniVideoComment> extends BaseViewHolder<D> implements View.OnClickListener {

    /**
     * Both services are annotated for route injection, which the constructor requests. The user
     * service supplies the signed-in uid for the popup menu, and the track service logs every
     * click event.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    /**
     * The same player is handed to every nested reply holder, so starting any clip replaces
     * whatever was playing.
     */
    private final SimpleExoPlayer player;
    private final CommentListener listener;
    /**
     * Uid of the video owner. It is compared with the signed-in uid to set the popup's second flag
     * and is passed on to reply holders.
     */
    private final String ownerId;
    private ModuleMinivideoItemCommentBinding binding;
    /**
     * Built lazily on the first bind that has replies, then reused. Later binds only swap its
     * data.
     */
    private CommonRecyclerAdapter<MiniVideoComment.Reply> replyAdapter;
    private Player.EventListener playerListener;
    private MiniVideoComment playingComment;

    public CommentVH(SimpleExoPlayer player, String ownerId, CommentListener listener) {
        this.player = player;
        this.listener = listener;
        this.ownerId = ownerId;
        // Requests injection of the two @Autowired services. They must be set before any popup or
        // tracking call.
        Router.getInstance().inject(this);
    }

    /**
     * A long press on the text anchors the menu on the text. A long press on the audio bubble
     * anchors it on the audio layout. Both return true to consume the event, so no click follows.
     */
    private boolean onTextLongClick(View v) {
        showPopupMenu(binding.gifText);
        return true;
    }

    private boolean onAudioLongClick(View v) {
        showPopupMenu(binding.contentLayout);
        return true;
    }

    /**
     * The view argument is the dialog button and is not read. The method only forwards to the
     * listener.
     */
    private void deleteComment(MiniVideoComment comment, View v) {
        listener.onDelete(comment);
    }

    private void onMenuItemClick(PopupWindow popupWindow, ModuleMinivideoPopCommentBinding menuBinding,
                                 MiniVideoComment comment, View v) {
        // Dismissed first on every path, including a tap on neither item.
        popupWindow.dismiss();
        // lockedText deletes only after confirmation: the dialog's right button calls
        // deleteComment, and the left one just closes the dialog. commentText reports at once.
        if (v == menuBinding.lockedText) {
            new MainDialog.Builder(mContext)
                    .setButtonsVisible(true)
                    .setContentResId(R.string.module_minivideo_delete_sure)
                    .setLeft(R.string.lib_ui_cancel, null)
                    .setLeftColor(ContextCompat.getColor(mContext, R.color.c5))
                    .setRight(R.string.module_minivideo_sure, v1 -> deleteComment(comment, v1))
                    .create()
                    .show();
        } else if (v == menuBinding.commentText) {
            listener.onReport(comment);
        }
    }

    /**
     * Builds a fresh popup on each press from the comment bound at that moment. With an anchor 200
     * px wide on a density-2 screen, the x offset is 100 − 70 = 30 px and the y offset is −(height
     * + 90) px, which lifts the menu above the anchor.
     */
    private void showPopupMenu(View anchorView) {
        MiniVideoComment comment = binding.getComment();

        PopupWindow popupWindow = new PopupWindow();
        ModuleMinivideoPopCommentBinding menuBinding = ModuleMinivideoPopCommentBinding.inflate(LayoutInflater.from(mContext));
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a tap elsewhere or the back key close the
        // popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(menuBinding.getRoot());

        // The first flag is true when the signed-in user wrote this comment. The second is true
        // when that user owns the video. The menu layout decides what each flag shows.
        menuBinding.setVisibleFlag(mUserService.getUid().equals(comment.getUid()));
        menuBinding.setSecondaryFlag(mUserService.getUid().equals(ownerId));
        menuBinding.setClickHandler(v -> onMenuItemClick(popupWindow, menuBinding, comment, v));
        // Centre the popup horizontally above the anchor view
        popupWindow.showAsDropDown(anchorView,
                anchorView.getWidth() / 2 - FZUtils.dip2px(mContext, 35),
                -(anchorView.getHeight() + FZUtils.dip2px(mContext, 45)));
    }

    @Override
    public void findView(View view) {
        // The long-click listeners stay correct across rebinds because showPopupMenu reads the
        // comment from the binding at press time.
        binding = ModuleMinivideoItemCommentBinding.bind(view);
        binding.gifText.setOnLongClickListener(this::onTextLongClick);
        binding.contentLayout.setOnLongClickListener(this::onAudioLongClick);
    }

    @Override
    public void updateView(D data, int position) {
        binding.setComment(data);
        // Makes this holder the click handler the layout wires to its views. onClick tells those
        // views apart by reference.
        binding.setClick(this);

        // Applies the new comment to the views now rather than on the next frame, before the
        // manual width and visibility changes below.
        binding.executePendingBindings();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.badgeImage.getLayoutParams();
        // The badge grows with the audio length on top of a fixed base. A length of 30 gives
        // dip2px(10) + dip2px(30), and a length of 0 leaves just the base.
        params.width = FZUtils.dip2px(mContext, 10) + FZUtils.dip2px(mContext, data.getAudioLength());
        binding.badgeImage.setLayoutParams(params);

        // An empty reply list hides the whole reply area.
        if (FZUtils.isListNotEmpty(data.getReplies())) {
            if (replyAdapter == null) {
                replyAdapter = new CommonRecyclerAdapter<MiniVideoComment.Reply>() {
                    @Override
                    public BaseViewHolder<MiniVideoComment.Reply> createViewHolder(int viewType) {
                        // Reply rows forward praise, report and delete to the outer listener.
                        // onOpenDetail from a reply row does nothing.
                        return new ReplayVH<>(player, ownerId, new CommentListener() {

                            @Override
                            public void onPraise(MiniVideoComment comment) {
                                listener.onPraise(comment);
                            }

                            @Override
                            public void onOpenDetail(MiniVideoComment comment) {
                            }

                            @Override
                            public void onReport(MiniVideoComment comment) {
                                listener.onReport(comment);
                            }

                            @Override
                            public void onDelete(MiniVideoComment comment) {
                                listener.onDelete(comment);
                                // Finds the deleted reply by reference, not equals, in the bound
                                // comment's list. If it is absent, for example after a rebind, the
                                // list and the view are left alone. With three replies and the
                                // second one deleted, two remain, so the rebind shows both rows
                                // and hides the count text.
                                int index = -1;
                                for (int i = 0; i < binding.getComment().getReplies().size(); i++) {
                                    if (binding.getComment().getReplies().get(i) == comment) {
                                        index = i;
                                        break;
                                    }
                                }
                                if (index >= 0) {
                                    binding.getComment().getReplies().remove(index);
                                    // The position argument is not read by updateView.
                                    CommentVH.this.updateView((D) binding.getComment(), 0);
                                }
                            }

                            @Override
                            public void onReply(MiniVideoComment reply, MiniVideoComment comment) {
                                // While the count text is showing, a tap on an inline reply opens
                                // the full detail instead of replying. Otherwise the reply is sent
                                // with this holder's top-level comment in place of the one the
                                // reply row passed.
                                if (binding.contentText.getVisibility() == View.VISIBLE) {
                                    listener.onOpenDetail(binding.getComment());
                                    trackReplyAreaClick();
                                } else {
                                    listener.onReply(reply, binding.getComment());
                                }
                            }
                        });
                    }
                };
                // Configured once along with the adapter. Nested scrolling is off so the reply
                // list moves with the outer comment list instead of scrolling on its own.
                binding.replyList.setLayoutManager(new LinearLayoutManager(mContext));
                binding.replyList.setAdapter(replyAdapter);
                binding.replyList.setNestedScrollingEnabled(false);
            }
            // Only the first two replies are shown inline; the rest are reached via the reply count
            if (data.getReplies().size() > 2) {
                replyAdapter.setDatas(data.getReplies().subList(0, 2));
                binding.contentText.setVisibility(View.VISIBLE);
                // The count is the full total, so five replies show two rows and a count of five.
                binding.contentText.setText(mContext.getString(R.string.module_minivideo_reply_count, data.getReplies().size()));
            } else {
                replyAdapter.setDatas(data.getReplies());
                binding.contentText.setVisibility(View.GONE);
            }
            binding.replyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.replyLayout.setVisibility(View.GONE);
        }

        if (!FZUtils.isEmptyString(data.getAudio())) {
            // Registered at most once per holder on the shared player. When playback stops, the
            // holder clears the playing flag of the comment it last started, not the one it
            // currently has bound.
            if (playerListener == null) {
                // Each holder that has registered a listener gets this callback, and each one
                // stops the animation on its own avatar frame.
                playerListener = new Player.EventListener() {
                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {
                        if (!isPlaying) {
                            if (playingComment != null) {
                                playingComment.setPlaying(false);
                                playingComment = null;
                            }
                            MiniVideoUtils.stopAnimation(binding.avatarFrame);
                        }
                    }
                };
                player.addListener(playerListener);
            }
            // Recomputed from the comment's flag on every bind, so a recycled row animates only if
            // its new comment is the one playing.
            if (data.isPlaying()) {
                MiniVideoUtils.startAnimation(binding.avatarFrame);
            } else {
                MiniVideoUtils.stopAnimation(binding.avatarFrame);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_minivideo_item_comment;
    }

    /**
     * The three tracking helpers send the same event name with the same page, event type and
     * element type. They differ only in the elements_content value, and each is called right after
     * the listener call it logs.
     */
    private void trackCommentContentClick() {
        Map<String, Object> trackMap = new HashMap<>();
        trackMap.put("page", "小视频");
        trackMap.put("event_type", "点击");
        trackMap.put("elements_type", "按钮");
        trackMap.put("elements_content", "评论内容");
        mTrackService.trackEvent("app_page_click", trackMap);
    }

    private void trackReplyAreaClick() {
        Map<String, Object> trackMap = new HashMap<>();
        trackMap.put("page", "小视频");
        trackMap.put("event_type", "点击");
        trackMap.put("elements_type", "按钮");
        trackMap.put("elements_content", "回复区");
        mTrackService.trackEvent("app_page_click", trackMap);
    }

    private void trackMoreReplyClick() {
        Map<String, Object> trackMap = new HashMap<>();
        trackMap.put("page", "小视频");
        trackMap.put("event_type", "点击");
        trackMap.put("elements_type", "按钮");
        trackMap.put("elements_content", "更多回复");
        mTrackService.trackEvent("app_page_click", trackMap);
    }

    @Override
    public void onClick(View v) {
        // Branches compare against the bound views by reference. A view matched by no branch is
        // ignored.
        if (binding.avatarView == v) {
            MiniVideoDependence minivideo = (MiniVideoDependence) Router.getInstance()
                    .navigateByPath("/dependenceMiniVideo/minivideo");
            // The dependence may be absent, in which case an avatar tap does nothing.
            if (minivideo != null) {
                minivideo.openPersonHome(mContext, binding.getComment().getUid());
            }
        } else if (binding.moreText == v) {
            // Praise is one-way here: a comment already praised ignores further taps.
            if (!binding.getComment().isPraised()) {
                listener.onPraise(binding.getComment());
            }
        } else if (binding.contentLayout == v) {
            // Tapping the clip that is playing stops it. This branch does not clear playingComment
            // or stop the animation itself; the player listener does both when playback stops.
            if (binding.getComment().isPlaying()) {
                binding.getComment().setPlaying(false);
                player.stop();
            } else {
                // Stops whatever clip is playing first, so the listener of the holder that started
                // it can clear its flag and animation before this comment takes over.
                player.stop();

                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, mContext.getPackageName());
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(Uri.parse(binding.getComment().getAudio()));
                // Both flags set to true reset position and state, so the new clip starts from its
                // beginning.
                player.prepare(mediaSource, true, true);
                player.setPlayWhenReady(true);

                binding.getComment().setPlaying(true);
                playingComment = binding.getComment();
                MiniVideoUtils.startAnimation(binding.avatarFrame);
            }
        } else if (binding.gifText == v || binding.replyContainer == v) {
            // Tapping the comment's own text or container replies to this comment, so it is passed
            // as both the reply target and the parent.
            listener.onReply(binding.getComment(), binding.getComment());
            trackCommentContentClick();
        } else if (binding.contentText == v) {
            listener.onOpenDetail(binding.getComment());
            trackMoreReplyClick();
        } else if (binding.replyLayout == v) {
            // The reply area opens detail only while the count text is shown, which is when there
            // are more than two replies.
            if (binding.contentText.getVisibility() == View.VISIBLE) {
                listener.onOpenDetail(binding.getComment());
                trackReplyAreaClick();
            }
        }
    }
}
