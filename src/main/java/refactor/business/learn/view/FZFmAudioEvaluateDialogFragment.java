/*
 * Shows a course's comments in a bottom-sheet list and lets the user post text or voice comments,
 * reply, report, support and delete their own comments. The presenter owns the comment list and
 * the course data. The adapter maps each list entry to a view holder by its class, and the view
 * holders call back into this fragment for clicks, supports and audio playback. Playing a
 * comment's audio stops the course player and keeps its course, so it can be started again when
 * the comment audio finishes. replyTarget is shared state: the reply, long-click and
 * comment-button paths write it, and the send and delete callbacks read it.
 */
package refactor.business.learn.view;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.databinding.FragmentDialogFmCourseEvaluateBinding;
import com.prilavex.peiyin.hotRank.commont.AudioFileManager;
import com.prilavex.peiyin.util.FZFmAudioPlayer;
import com.prilavex.peiyin.view.CommentPanelHelper;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.prilavex.peiyin.view.audioRecorderButton.AudioRecorderView;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.commentDetail.CommentType;
import refactor.business.learn.contract.FZFmAudioEvaluateDialogContract$Presenter;
import refactor.business.learn.contract.FZFmAudioEvaluateDialogContract$View;
import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.business.learn.view.viewholder.FZFmAudioCommentEmptyVH;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZBaseBottomSheelDialogFragment;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.common.baseUi.FZRecyclerScrollUtil;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.common.baseUi.comment.model.bean.FZCommentLoadMore;
import refactor.common.baseUi.comment.model.bean.FZCommentTitle;
import refactor.common.baseUi.comment.model.bean.FZIComment;
import refactor.common.baseUi.comment.view.FZReplyPopupWindow;
import refactor.common.baseUi.comment.view.viewHolder.FZCommentItemVH;
import refactor.common.baseUi.comment.view.viewHolder.FZCommentLoadMoreVH;
import refactor.common.baseUi.comment.view.viewHolder.FZCommentTitleVH;
import refactor.common.baseUi.comment.view.viewHolder.CommentItemListenerHelper;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.FZLog;

/**
 * Acts as the presenter's View, as the listener for comment rows and as the click handler for the
 * comment button.
 */
public class FZFmAudioEvaluateDialogFragment extends FZBaseBottomSheelDialogFragment<FZFmAudioEvaluateDialogContract$Presenter> implements FZFmAudioEvaluateDialogContract$View, FZCommentItemVH.CommentItemListener, View.OnClickListener {

    /**
     * Built in initAdapter over presenter.getComments(), so it is null until onCreateView has run.
     */
    private CommonRecyclerAdapter<Object> adapter;
    private FragmentDialogFmCourseEvaluateBinding binding;
    /**
     * Created in onCreateView; showCommentDialog and dismissCommentDialog dereference it, so they
     * can only be used after the view exists.
     */
    private FmAudioCommentDialog commentDialog;
    /**
     * Course that FZFmAudioPlayer was playing when a comment's audio took over; onAudioStop plays
     * it again and then sets this back to null.
     */
    private FZFmCourseContent pausedContent;

    /**
     * The comment button sets this to null, the reply popup and long-click set it to a comment,
     * and deleting clears it.
     */
    private FZIComment replyTarget;// 回复目标
    /**
     * Created on the first long-click and reused; its button callback reads replyTarget when the
     * button is pressed, not when the dialog is created.
     */
    private SimpleAlertDialog deleteDialog;
    /**
     * Created on the first item click and reused for every later click.
     */
    private FZReplyPopupWindow replyPopup;
    /**
     * Created lazily on the first scrollToComment call, which is also when the scroll listener is
     * attached.
     */
    protected FZRecyclerScrollUtil scrollUtil;

    /**
     * Shared by every comment item view holder; it is built in onCreate, so it already exists when
     * initAdapter creates view holders.
     */
    private FZCommentItemVH.AudioListener audioListener;
    /**
     * Comment whose isPlaying flag was last set to true; it is not reset to null when playback
     * ends.
     */
    private FZIComment playingComment;

    private void initAdapter() {
        // The adapter reads the presenter's list; refreshCommentList only notifies it and passes
        // no new data.
        adapter = new CommonRecyclerAdapter<Object>(presenter.getComments()) {
            private void showMoreComments(int position) {
                presenter.showMoreComments(position);
            }

            @Override
            public int getItemViewType(int position) {
                // The checks run in order and the first match decides the type, for example an
                // Empty entry gives type 0 and so an FZFmAudioCommentEmptyVH.
                Object item = getItem(position);
                if (item instanceof FZFmAudioCommentEmptyVH.Empty) {
                    return 0;
                }

                if (getItem(position) instanceof FZCommentBase) {
                    return 1;
                }
                if (getItem(position) instanceof FZCommentTitle) {
                    return 2;
                }
                if (getItem(position) instanceof FZCommentLoadMore) {
                    return 3;
                }
                // Any other class gets whatever type the base adapter returns.
                return super.getItemViewType(position);
            }

            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                switch (viewType) {
                    case 0:
                        return new FZFmAudioCommentEmptyVH<>();
                    case 1:
                        // Each comment row gets this fragment as its item listener, the shared
                        // audioListener and source fields read from the presenter, so the
                        // presenter's course content and detail must be non-null by the time a
                        // comment row is created.
                        FZCommentItemVH vh = new FZCommentItemVH(FZFmAudioEvaluateDialogFragment.this);
                        vh.setAudioListener(audioListener);
                        String url = presenter.getCourseContent().report_url;
                        vh.setSourceFrom(url);
                        vh.setSourceKey(presenter.getCourseContent().id);
                        vh.setCommentType(CommentType.AUDIO);
                        vh.setSourceTag(presenter.getCourseDetail().tch_uid);
                        vh.setSourceExtra(presenter.getAudioId());
                        return vh;
                    case 2:
                        return new FZCommentTitleVH();
                    case 3:
                        // The load-more row passes its position back through showMoreComments.
                        return new FZCommentLoadMoreVH(this::showMoreComments);
                    // Unknown view types are shown with an error view holder instead of failing.
                    default:
                        return new FZErrorViewHolder<>();
                }
            }
        };
        binding.swipeRefreshView.setLayoutManager(new LinearLayoutManager(activity));
        binding.swipeRefreshView.setAdapter(adapter);
        // Pull-to-refresh is turned off, so onRefresh is left empty; paging happens only through
        // onLoadMore.
        binding.swipeRefreshView.setRefreshEnable(false);
        binding.swipeRefreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Only fires while load-more is enabled through setCommentLoadMoreEnabled.
                presenter.loadMoreComments();
            }
        });
    }

    public static FZFmAudioEvaluateDialogFragment newInstance() {
        return new FZFmAudioEvaluateDialogFragment();
    }

    /**
     * Stops only the comment audio in AudioFileManager; the course player and pausedContent are
     * not touched here.
     */
    private void releaseAudio() {
        AudioFileManager.getInstance().stopPlay();
    }

    @Override
    public String getHotCommentTitle(int hotCommentCount) {
        return getString(R.string.comment_hot);
    }

    @Override
    public void onSupportClick(FZIComment comment) {
        if (comment != null) {
            presenter.supportComment(comment.getId());
        }
    }

    @Override
    public String getCommentTitle(int allCommentCount) {
        // The count is a format argument, so 12 comments puts 12 into the comment_new string.
        return getString(R.string.comment_new, allCommentCount);
    }

    @Override
    public void scrollToComment(int commentIndex) {
        try {
            // The scroll listener is added only together with the first scrollUtil, so repeated
            // calls do not stack listeners; it forwards scroll state and movement to scrollUtil.
            if (scrollUtil == null) {
                scrollUtil = new FZRecyclerScrollUtil();
                binding.swipeRefreshView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        scrollUtil.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        scrollUtil.onScrolled(recyclerView);
                    }
                });
            }
            scrollUtil.scrollToPosition(commentIndex, binding.swipeRefreshView.getRecyclerView());
        } catch (Exception e) {
            // Any exception while scrolling is logged at debug level and dropped, so a bad index
            // does not crash the dialog.
            FZLog.d(this.getClass().getSimpleName(), "scrollToComment: " + e.getMessage());
        }
    }

    public void dismissCommentDialog() {
        commentDialog.dismiss();
    }

    @Override
    public void refreshCommentList(FZFmCourseDetail courseDetail) {
        // courseDetail is not used; the whole list is only redrawn.
        adapter.notifyDataSetChanged();
    }

    public void showCommentDialog() {
        commentDialog.show();
    }

    @Override
    public void onCommentItemLongClick(View view, FZIComment item) {
        if (item != null) {
            // Long-clicks on other users' comments are ignored, so only the author can reach the
            // delete dialog.
            if (FZLoginManager.getInstance().getUser().uid != item.getUid()) return;
            // Stored in the field because the reused dialog's callback reads it when the button is
            // pressed.
            replyTarget = item;
            if (deleteDialog == null) {
                deleteDialog = new SimpleAlertDialog(getActivity(), new OnButtonClick() {
                    @Override
                    public void onNegative() {
                        if (replyTarget != null) {
                            // The delete request is sent from onNegative while onPositive does
                            // nothing; clearing replyTarget afterwards stops the next send from
                            // replying to the deleted comment.
                            presenter.deleteComment(replyTarget.getId());
                            replyTarget = null;
                        }
                    }

                    @Override
                    public void onPositive() {

                    }
                }, getResources().getString(R.string.text_dlg_sure_delete));
            }
            deleteDialog.show();
        }
    }

    @Override
    public void onCommentItemClick(View view, FZIComment comment) {
        if (comment != null) {
            // Both callbacks use the comment handed back by the popup, which is the one passed to
            // showAtAnchor.
            if (replyPopup == null)
                replyPopup = new FZReplyPopupWindow(activity, new FZReplyPopupWindow.ReplyPopupWindowListener() {
                    @Override
                    public void onReply(FZIComment comment) {
                        // When redirectIfGuest() returns true the action stops here.
                        if (FZLoginManager.getInstance().redirectIfGuest()) {
                            return;
                        }
                        replyTarget = comment;
                        // The input is prefilled with the hint_reply text, then the nickname, then
                        // a colon.
                        commentDialog.setCommentText(getResources().getString(R.string.hint_reply) + comment.getNickname() + ":");
                        showCommentDialog();
                    }

                    @Override
                    public void onReport(FZIComment comment) {
                        if (FZLoginManager.getInstance().redirectIfGuest()) {
                            return;
                        }
                        String url = presenter.getCourseContent().report_url;
                        // With an empty report_url nothing opens; otherwise the commenter's uid is
                        // appended with "&", so a report_url ending in "?a=1" becomes
                        // "?a=1&comment_uid=" plus the uid.
                        if (!TextUtils.isEmpty(url))
                            FZWebViewActivity.createUrlTitleJump(activity, url + "&comment_uid=" + comment.getUid(), "举报").start();
                    }
                });
            replyPopup.showAtAnchor(view, comment);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the comment button is handled; other views are ignored.
        if (v.getId() == R.id.tv_comment) {
            // Users for whom isOpenGroupWhite() is true get the teenager_hint toast and no dialog.
            if (FZLoginManager.getInstance().getUser().isOpenGroupWhite()) {
                ToastUtils.show(R.string.teenager_hint);
            } else if (!FZLoginManager.getInstance().redirectIfGuest()) {
                // Clearing replyTarget and the text drops any reply prefix left from an earlier
                // reply, so the next send is not tied to a comment.
                replyTarget = null;
                commentDialog.setCommentText("");
                showCommentDialog();
            }
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, before onCreateView, because initAdapter gives this listener to every
        // comment view holder it creates.
        audioListener = new FZCommentItemVH.AudioListener() {
            // Runs as the completion callback given to AudioFileManager.startPlay.
            private void onPlayFinished(MediaPlayer mp) {
                playingComment.setIsPlaying(false);
                audioListener.onAudioStop();
            }

            @Override
            public void onAudioPlay(FZIComment commentEntity) {
                // Turns off the flag on the previously playing comment so at most one row shows as
                // playing.
                if (playingComment != null) playingComment.setIsPlaying(false);
                // The course is saved only while the course player is actually playing. When the
                // user moves from one comment to another, the player is already stopped, so
                // pausedContent keeps the course saved for the first comment.
                if (FZFmAudioPlayer.getInstance().isPlaying()) {
                    pausedContent = FZFmAudioPlayer.getInstance().getCurrentCourse();
                    FZFmAudioPlayer.getInstance().stop();
                }
                playingComment = commentEntity;
                playingComment.setIsPlaying(true);
                // A full redraw updates both the old and the new row's play state.
                adapter.notifyDataSetChanged();
                String audioUrl = commentEntity.getAudio();
                // Completion goes through onPlayFinished, which clears the flag and then runs
                // onAudioStop.
                AudioFileManager.getInstance().startPlay(audioUrl, mp -> onPlayFinished(mp), null);
            }

            @Override
            public void onAudioStop() {
                adapter.notifyDataSetChanged();
                // A saved course is handed back to FZFmAudioPlayer.play once and then cleared, so
                // it is not started again on a later stop.
                if (pausedContent != null) {
                    FZFmAudioPlayer.getInstance().play(pausedContent, 0);
                    pausedContent = null;
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDialogFmCourseEvaluateBinding.inflate(inflater, container, false);
        commentDialog = new FmAudioCommentDialog(requireContext(), new CommentPanelHelper.onSendBtnClickListener() {
            @Override
            public void onSend(String comment) {
                // For non-guests the dialog is closed first, then the text is sent with the
                // current replyTarget.
                if (!FZLoginManager.getInstance().redirectIfGuest()) {
                    dismissCommentDialog();
                    presenter.sendComment(comment, replyTarget);
                }
            }
        }, new AudioRecorderView.IAudioRecorderListener() {
            @Override
            public void onRecordEvent(int eventCode) {
                // 开始录音时暂停正在播放的音频
                if (eventCode == 11113) {
                    // Unlike onAudioPlay, this stops the course player without saving it to
                    // pausedContent.
                    if (FZFmAudioPlayer.getInstance().isPlaying())
                        FZFmAudioPlayer.getInstance().stop();
                }
            }
        }, new AudioRecorderView.ISendAudioBtnClickListener() {

            @Override
            public void onSendAudio(String filePath, int audioLength) {
                // Voice comments use the same replyTarget as text comments, along with the file
                // path and length from the recorder.
                presenter.sendAudioComment(filePath, replyTarget, audioLength);
            }
        });
        // Must run after the binding is inflated, because initAdapter configures
        // binding.swipeRefreshView.
        initAdapter();
        binding.tvComment.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Comment audio is stopped every time the fragment pauses.
        releaseAudio();
    }

    @Override
    public void hideCommentButton() {
        // INVISIBLE hides the button but keeps its space in the layout.
        binding.tvComment.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getTheme() {
        return R.style.module_common_TranslucentHalfBottomSheetFragment;
    }

    @Override
    public void onUserAction() {
        // Registers this fragment through CommentItemListenerHelper.
        CommentItemListenerHelper.attachListener(this);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void setCommentLoadMoreEnabled(boolean enabled) {
        // Controls whether onLoadMore can fire.
        binding.swipeRefreshView.setLoadMoreEnabled(enabled);
    }
}
