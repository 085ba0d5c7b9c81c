/*
 * Binds one reply row in a comment detail list and handles its taps: the avatar opens the
 * replier's home page, the content area plays or stops the reply's audio on the player passed in,
 * and the emoji text or audio layout starts a reply to it. Long presses open a popup whose items
 * lead to delete, after a confirm dialog, or to report, both handed to the CommentListener.
 * findView must run before updateView and any click, since everything else reads the binding it
 * creates. The two service fields are filled by router injection in the constructor.
 */
package com.fz.module.minivideo.detail.comment.detail;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.Injection;
import com.fz.module.minivideo.MiniVideoDependence;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.databinding.ModuleMinivideoItemCommentDetailReplyBinding;
import com.fz.module.minivideo.databinding.ModuleMinivideoPopCommentBinding;
import com.fz.module.minivideo.detail.comment.CommentListener;
import com.fz.module.minivideo.detail.comment.MiniVideoComment;
import com.fz.module.minivideo.utils.MiniVideoUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.pelbelor.commonadapter.BaseViewHolder;

public class CommentDetailReplyVH extends BaseViewHolder<MiniVideoComment.Reply> implements View.OnClickListener {
    /**
     * Filled by Router.inject in the constructor. showPopupMenu calls equals on its getUid(), so
     * getUid() must not return null there.
     */
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    /**
     * Also injected. onClick uses it to open the tapped replier's home page.
     */
    @Autowired(name = "/dependenceMiniVideo/minivideo")
    MiniVideoDependence mDependence;
    /**
     * Id that the popup's secondary flag compares against the current user's uid.
     */
    private final String mAuthorId;
    private ModuleMinivideoItemCommentDetailReplyBinding mBinding;
    private LoaderOptions mAvatarOptions;
    private final CommentListener mCommentListener;
    private final SimpleExoPlayer mPlayer;
    /**
     * Created and added to the player once, on the first updateView. Because it reads
     * mBinding.getReply() when it fires, it acts on whichever reply is bound at that moment, not
     * the one bound when it was made.
     */
    private Player.EventListener mPlayerListener;

    public CommentDetailReplyVH(SimpleExoPlayer mPlayer, String authorId, CommentListener listener) {
        this.mPlayer = mPlayer;
        mCommentListener = listener;
        mAuthorId = authorId;
        Router.getInstance().inject(this);
    }

    @Override
    public void updateView(MiniVideoComment.Reply reply, int position) {
        mBinding.setReply(reply);
        mBinding.setOptions(mAvatarOptions);
        mBinding.setListener(this);
        mBinding.executePendingBindings();
        // The first row gets no divider line and every later row shows one.
        mBinding.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        if (mPlayerListener == null) {
            mPlayerListener = new Player.EventListener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    // Any stop, whether from the toggle in onClick or from the clip ending, clears
                    // the flag and halts the animation here. That is why onClick's stop branch
                    // does not stop the animation itself.
                    if (!isPlaying) {
                        mBinding.getReply().setPlaying(false);
                        MiniVideoUtils.stopAnimation(mBinding.imgAudio);
                    }
                }
            };
            mPlayer.addListener(mPlayerListener);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.imgEnlarge.getLayoutParams();
        // The width is a fixed base of 10 plus the audio length, each passed through dip2px, so
        // longer clips draw a wider bar.
        layoutParams.width = FZUtils.dip2px(mContext, 10) + FZUtils.dip2px(mContext, reply.getAudioLength());
        mBinding.imgEnlarge.setLayoutParams(layoutParams);
    }

    @Override
    public void findView(View itemView) {
        // Binds to the row view that was passed in. Everything else in the holder reads mBinding,
        // so this must come before updateView and any click.
        mBinding = ModuleMinivideoItemCommentDetailReplyBinding.inflate(itemView);
        mAvatarOptions = Injection.createCircleAvatarOptions();
        // Both long-press handlers return true, which consumes the press so the row's click does
        // not also fire.
        mBinding.tvEmojiContent.setOnLongClickListener(view -> onTextLongClick(view));
        mBinding.contentLayout.setOnLongClickListener(view -> onAudioLongClick(view));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_minivideo_item_comment_detail_reply;
    }

    @Override
    public void onClick(View view) {
        ModuleMinivideoItemCommentDetailReplyBinding binding = mBinding;
        // Views are matched by identity against the binding's fields. Only the avatar, content
        // layout, emoji text and audio layout are handled, and a click on any other view does
        // nothing.
        if (binding.avatar == view) {
            mDependence.openPersonHome(mContext, binding.getReply().getUid());
        } else if (binding.contentLayout == view) {
            if (binding.getReply().isPlaying()) {
                mBinding.getReply().setPlaying(false);
                mPlayer.stop();
            } else {
                // Stopping first ends whatever clip the player was running, so its listeners clear
                // that reply's playing state. The new source is then prepared with both position
                // and state reset.
                mPlayer.stop();
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, mContext.getPackageName());
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(mBinding.getReply().getAudio()));
                mPlayer.prepare(mediaSource, true, true);
                mPlayer.setPlayWhenReady(true);
                mBinding.getReply().setPlaying(true);
                MiniVideoUtils.startAnimation(mBinding.imgAudio);
            }
        } else if (binding.tvEmojiContent == view || binding.audioLayout == view) {
            mCommentListener.onReply(binding.getReply(), null);
        }
    }

    private boolean onTextLongClick(View view) {
        showPopupMenu(mBinding.tvEmojiContent);
        return true;
    }

    private boolean onAudioLongClick(View view) {
        showPopupMenu(mBinding.contentLayout);
        return true;
    }

    /**
     * Runs from the dialog's right button; the clicked view is not used.
     */
    private void onDeleteConfirmed(MiniVideoComment miniVideoComment, View view) {
        mCommentListener.onDelete(miniVideoComment);
    }

    private void onPopupItemClick(PopupWindow popupWindow, ModuleMinivideoPopCommentBinding binding, MiniVideoComment miniVideoComment, View view) {
        // The popup closes before either action. lockedText deletes only through the dialog's
        // right button, while commentText reports at once.
        popupWindow.dismiss();
        if (view == binding.lockedText) {
            new MainDialog.Builder(mContext)
                    .setButtonsVisible(true)
                    .setContentResId(R.string.module_minivideo_delete_sure)
                    .setLeft(R.string.lib_ui_cancel, null)
                    .setLeftColor(ContextCompat.getColor(mContext, R.color.c5))
                    .setRight(R.string.module_minivideo_sure, view1 -> onDeleteConfirmed(miniVideoComment, view1))
                    .create()
                    .show();
        } else if (view == binding.commentText) {
            mCommentListener.onReport(miniVideoComment);
        }
    }

    private void showPopupMenu(View view) {
        // The reply is read once and captured, so the popup's actions target the reply that was
        // bound when it opened, even if the row is rebound later.
        final MiniVideoComment miniVideoComment = mBinding.getReply();
        final PopupWindow popupWindow = new PopupWindow();
        final ModuleMinivideoPopCommentBinding binding = ModuleMinivideoPopCommentBinding.inflate(LayoutInflater.from(mContext));
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(binding.getRoot());

        // The first flag is true when the current user wrote this reply, and the second when the
        // current user is the author id given to this holder. The popup layout decides what those
        // flags show.
        binding.setVisibleFlag(mUserService.getUid().equals(miniVideoComment.getUid()));
        binding.setSecondaryFlag(mUserService.getUid().equals(mAuthorId));
        binding.setClickHandler(v -> onPopupItemClick(popupWindow, binding, miniVideoComment, v));
        // The offsets place the popup above the anchor, because showAsDropDown measures from the
        // anchor's bottom-left. For example, if dip2px(35) gives 70 and dip2px(45) gives 90, a 200
        // by 80 px anchor yields x = 100 - 70 = 30 and y = -(80 + 90) = -170. That puts the
        // popup's top 90 px above the anchor's top.
        popupWindow.showAsDropDown(view, view.getWidth() / 2 - FZUtils.dip2px(mContext, 35), -(view.getHeight() + FZUtils.dip2px(mContext, 45)));
    }
}
