/*
 * An abstract base fragment for comment list screens. The presenter holds the list data and the
 * comment parameters. The adapter maps each item to a title, load-more, comment or empty holder.
 * Taps from items, the bottom bar and the input panel are routed to the presenter, and the
 * presenter's show* callbacks redraw the adapter or reset buttons. onCreateView adds a full-screen
 * input overlay above the list, wires refresh and load-more, and registers on EventBus, which
 * onDestroyView undoes. Subclasses must supply getCommentType and may override the soft input mode
 * and quick-comment provider; the bottom bar exists only after initBottomBar, so most uses check
 * it for null.
 */
package refactor.common.baseUi.comment.view;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.fz.lib.sensitiveword.SensitiveWordFilter;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.hotRank.commont.AudioFileManager;
import com.prilavex.peiyin.view.CommentPanelHelper;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.prilavex.peiyin.view.audioRecorderButton.AudioRecorderView;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.business.commentDetail.CommentType;
import refactor.business.commentDetail.EventRefreshComment;
import refactor.business.login.model.FZUser;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.baseUi.comment.contract.FZBaseCommentContract$IPresenter;
import refactor.common.baseUi.comment.contract.FZBaseCommentContract$IView;
import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.common.baseUi.comment.model.bean.FZCommentEmpty;
import refactor.common.baseUi.comment.model.bean.FZCommentLoadMore;
import refactor.common.baseUi.comment.model.bean.FZIComment;
import refactor.common.baseUi.comment.model.bean.FZICommentTitle;
import refactor.common.baseUi.comment.view.viewHolder.FZCommentBottomVH;
import refactor.common.baseUi.comment.view.viewHolder.FZCommentEmptyVH;
import refactor.common.baseUi.comment.view.viewHolder.FZCommentItemVH;
import refactor.common.baseUi.comment.view.viewHolder.FZCommentLoadMoreVH;
import refactor.common.baseUi.comment.view.viewHolder.FZCommentTitleVH;
import refactor.common.baseUi.comment.view.viewHolder.CommentItemListenerHelper;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZResourceUtils;
import refactor.common.utils.FZScreenUtils;

public abstract class FZBaseCommentFragment<P extends FZBaseCommentContract$IPresenter>
        extends FZListDataFragment<P, Object>
        implements FZBaseCommentContract$IView<P>,
        FZCommentItemVH.CommentItemListener,
        FZCommentBottomVH.CommentBottomListener,
        AudioRecorderView.ISendAudioBtnClickListener,
        AudioRecorderView.IAudioRecorderListener,
        CommentPanelHelper.onSendBtnClickListener,
        FZCommentItemVH.AudioListener {
    protected ViewGroup container;
    protected FZCommentBottomVH bottomBar;
    protected CommentPanelHelper panelHelper;
    protected FrameLayout inputContainer;
    /**
     * The comment whose audio was started last. Its playing flag is cleared when another comment
     * starts or when playback completes.
     */
    private FZIComment playingComment;
    /**
     * Created lazily on the first delete and then reused. Its callback has no comment argument and
     * acts on the presenter's current target.
     */
    SimpleAlertDialog deleteDialog;

    /**
     * These callbacks only redraw the list; their arguments are not read here.
     */
    @Override
    public void showDeleteSuccess(FZIComment comment) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCommentCount(String topicDiscussId, String commentId, int totalCount) {
        adapter.notifyDataSetChanged();
    }

    /**
     * A failed cancel draws the subscribed state again, with isCanSub true. A failed subscribe,
     * below, draws the unsubscribed state.
     */
    @Override
    public void showCancelSubscribeError() {
        updateSubscribeButton(true, false);
    }

    @Override
    public void showCollected() {
        updateCollectButton(true);
    }

    @Override
    public void showCollectError() {
        updateCollectButton(false);
    }

    @Override
    public void showReplySuccess(FZIComment comment) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSubscribeError() {
        updateSubscribeButton(false, false);
    }

    /**
     * A guest is redirected and nothing else happens. Otherwise the presenter is told the reply
     * target, and the hint becomes the reply prefix plus the nickname. showInputPanel passes reply
     * = true, so that target and hint survive.
     */
    @Override
    public void onCommentItemClick(View view, FZIComment commentItem) {
        if (commentItem != null) {
            if (FZLoginManager.getInstance().redirectIfGuest()) {
                return;
            }
            mPresenter.onCommentClick(commentItem);
            panelHelper.setHint(getResources().getString(R.string.hint_reply) + commentItem.getNickname() + ":");
            showInputPanel();
        }
    }

    /**
     * The icon and colour depend on isSubscribable. When it is false, the pressed icon with colour
     * c1 is used only if isCanSub && !isLoadingMore; otherwise colour c6 with the
     * already-subscribed icon. When it is true, the pressed or plain icon follows isCanSub, with
     * colour c1 either way. The label depends only on isCanSub. Example: showCancelSubscribeError
     * passes (true, false), so a subscribable object gets the pressed icon and the subscribed
     * label.
     */
    protected void updateSubscribeButton(boolean isCanSub, boolean isLoadingMore) {
        Drawable nav_up;
        if (!mPresenter.getCommentParams().isSubscribable()) {
            if (isCanSub && !isLoadingMore) {
                nav_up = getResources().getDrawable(R.drawable.dubbing_icon_subscribe_pressed);
                bottomBar.textSub.setTextColor(FZResourceUtils.getColor(R.color.c1));
            } else {
                bottomBar.textSub.setTextColor(FZResourceUtils.getColor(R.color.c6));
                nav_up = getResources().getDrawable(R.drawable.icon_subscribe_already);
            }
        } else {
            if (isCanSub) {
                nav_up = getResources().getDrawable(R.drawable.dubbing_icon_subscribe_pressed);
                bottomBar.textSub.setTextColor(FZResourceUtils.getColor(R.color.c1));
            } else {
                nav_up = getResources().getDrawable(R.drawable.dubbing_icon_subscribe);
                bottomBar.textSub.setTextColor(FZResourceUtils.getColor(R.color.c1));
            }
        }
        // setCompoundDrawables draws a drawable only within its bounds, so bounds are set to the
        // drawable's minimum size first.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        bottomBar.textSub.setCompoundDrawables(nav_up, null, null, null);
        if (isCanSub) {
            bottomBar.textSub.setText(FZResourceUtils.getString(R.string.subscribed_text));
        } else {
            bottomBar.textSub.setText(FZResourceUtils.getString(R.string.subscribe_text));
        }
    }

    @Override
    public void onShareClick() {

    }

    /**
     * Clears the previous comment's flag, marks the new one and redraws, then starts playback.
     * commentItem must be non-null, since its flag is set right away.
     */
    @Override
    public void onAudioPlay(FZIComment commentItem) {
        if (playingComment != null) {
            playingComment.setIsPlaying(false);
        }
        playingComment = commentItem;
        playingComment.setIsPlaying(true);
        adapter.notifyDataSetChanged();
        String audioUrl = commentItem.getAudio();
        AudioFileManager.getInstance().startPlay(audioUrl, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playingComment.setIsPlaying(false);
                onAudioStop();
            }
        }, null);

    }

    @Override
    public void onAudioStop() {
        adapter.notifyDataSetChanged();
    }

    /**
     * An optimistic like: the local count goes up by one and the flag is set right after the
     * request, without waiting for a reply. The cast requires the item to be an FZCommentBase.
     */
    @Override
    public void onSupportClick(FZIComment commentItem) {
        if (commentItem != null) {
            mPresenter.onLike(commentItem.getId());
            FZCommentBase c = (FZCommentBase) commentItem;
            c.supports = c.supports + 1;
            c.isSupport = true;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * When not yet subscribed and the object is not subscribable, the tap does nothing. Otherwise
     * the button changes at once: (true, false) after subscribing, (false, true) after cancelling.
     * The presenter's error callbacks redraw the earlier state.
     */
    @Override
    public void onSubClick() {
        if (FZLoginManager.getInstance().redirectIfGuest()) {
            return;
        }
        if (!mPresenter.getCommentParams().isSub()) {
            if (!mPresenter.getCommentParams().isSubscribable()) {
                return;
            }
            mPresenter.onSubscribe();
            updateSubscribeButton(true, false);
        } else {
            mPresenter.onCancelSubscribe();
            updateSubscribeButton(false, true);
        }
    }

    /**
     * Toggles the favourite and updates the button at once; showCollectError and
     * showCancelCollectError restore the earlier state if the request fails.
     */
    @Override
    public void onCollectClick() {
        if (FZLoginManager.getInstance().redirectIfGuest()) {
            return;
        }
        if (!mPresenter.getCommentParams().isCollect()) {
            mPresenter.onCollect();
            updateCollectButton(true);
        } else {
            mPresenter.onCancelCollect();
            updateCollectButton(false);
        }


    }

    /**
     * A bottom-bar comment has no reply target, so the target is cleared and the hint emptied.
     * Nothing opens when isForbiddenComment is set.
     */
    @Override
    public void onCommentClick() {
        if (FZLoginManager.getInstance().redirectIfGuest()) {
            return;
        }
        if (!mPresenter.getCommentParams().isForbiddenComment) {
            mPresenter.onCommentClick(null);
            panelHelper.setHint("");
            showInputPanel();
        }
    }

    /**
     * Text with a sensitive word is kept in the panel: a toast is shown and the input is replaced
     * by a copy whose matches carry spans from createHighlightSpan. Clean text hides the input
     * first, which resets the panel, and then goes to the presenter as a reply.
     */
    @Override
    public void onSend(String msg) {
        if (FZLoginManager.getInstance().redirectIfGuest()) {
            return;
        }
        if (SensitiveWordFilter.getInstance().containsSensitiveWord(msg)) {
            ToastUtils.show("您填写的内容包含敏感词汇，请修改");
            panelHelper.setInputText(SensitiveWordFilter.getInstance().highlight(msg, () -> createHighlightSpan()));
        } else {
            hideInput();
            mPresenter.onReply(msg);
        }
    }

    @Override
    public void onUserAction() {
        // Re-attaches this fragment through the helper.
        CommentItemListenerHelper.attachListener(FZBaseCommentFragment.this);
    }

    @Override
    public void onRecordEvent(int event) {

    }

    public void onAudioRecorded(String audioPath, String extra, int duration) {

    }

    /**
     * Guests are redirected. Otherwise the input closes before the presenter gets the recorded
     * file path and its length.
     */
    @Override
    public void onSendAudio(String audioFilePath, int audioTimeLen) {
        if (FZLoginManager.getInstance().redirectIfGuest()) {
            return;
        }
        hideInput();
        mPresenter.onSubmit(audioFilePath, audioTimeLen);
    }

    /**
     * 添加Header
     */
    protected <T> void addHeaderHolder(FZBaseViewHolder<T> viewHolder) {
        if (adapter != null)
            adapter.addHeader(viewHolder);
    }

    /**
     * Runs the scroll on the container's queue 100 ms later instead of at once. position is used
     * as given.
     */
    @Override
    public void scrollToLocatedComment(int position) {
        container.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollToPosition(position);
            }
        }, 100);
    }

    /**
     * Delete is offered when the current user wrote the comment or owns the commented object
     * (objectUid). Report is hidden for the user's own comment. Example: user 5 on comment by 5
     * gives delete only. User 5 owning the object, with a comment by 9, gives both.
     */
    @Override
    public void onCommentItemLongClick(View view, FZIComment commentItem) {
        if (commentItem != null) {
            FZUser fzUser = FZLoginManager.getInstance().getUser();
            int ouid = mPresenter.getCommentParams().objectUid;
            new CommentLongPressPopupWindow(mActivity,
                    new CommentLongPressPopupWindow.CommentLongPressPopupWindowListener() {
                        @Override
                        public void onReport(FZIComment comment) {
                            if (FZLoginManager.getInstance().redirectIfGuest()) {
                                return;
                            }
                            // Nothing opens when the parameters have no report_url; guests are
                            // redirected before this check.
                            if (mPresenter.getCommentParams().report_url != null) {
                                // Appends comment_uid, then tymsg, which is the audio URL when
                                // present, otherwise the comment text, which is URL-encoded.
                                String url = mPresenter.getCommentParams().report_url + "&comment_uid=" + comment.getUid();
                                url += "&tymsg=";
                                if (FZUtils.isEmptyString(comment.getAudio())) {
                                    url += Uri.encode(comment.getComment());
                                } else {
                                    url += comment.getAudio();
                                }
                                // Opens the built report URL in a web page with a fixed title.
                                mActivity.startActivity(FZWebViewActivity.createUrlTitleJump(mActivity, url, getString(R.string.text_set_tip)).build());
                            }
                        }

                        @Override
                        public void onDelete(FZIComment comment) {
                            // Sets the comment as the presenter's target first, because the
                            // dialog's delete callback passes no comment.
                            mPresenter.onCommentClick(comment);
                            if (deleteDialog == null) {
                                deleteDialog = new SimpleAlertDialog(getActivity(), new OnButtonClick() {
                                    @Override
                                    public void onNegative() {
                                        // Deletion runs from the dialog's negative button; the
                                        // positive callback does nothing here.
                                        mPresenter.onDelete();
                                    }

                                    @Override
                                    public void onPositive() {
                                    }
                                }, getResources().getString(R.string.text_dlg_sure_delete));
                            }
                            deleteDialog.show();
                        }
                    }, fzUser.uid == commentItem.getUid() || ouid == fzUser.uid, fzUser.uid == commentItem.getUid()).showAt(view, commentItem);
        }
    }

    /**
     * Resets the panel and makes the overlay INVISIBLE, although it starts as GONE; isInputVisible
     * treats both as hidden. The bottom bar comes back if it exists.
     */
    public void hideInput() {
        panelHelper.reset();
        inputContainer.setVisibility(View.INVISIBLE);
        if (bottomBar != null) {
            bottomBar.show();
        }
    }

    /**
     * Creates the bar with this fragment as its listener and reserves 60dp for it, then hides it.
     * hideInput, updateCollectButton, showCommentsClosed and resetBottomBar show it again.
     */
    protected void initBottomBar(boolean isSubVisible, boolean isCollectVisible, boolean isShareVisible) {
        bottomBar = new FZCommentBottomVH(this);
        addBottomHolder(bottomBar, FZScreenUtils.dp2px(mActivity, 60));
        bottomBar.setSubVisible(isSubVisible);
        bottomBar.setCollectVisible(isCollectVisible);
        bottomBar.setShareVisible(isShareVisible);
        bottomBar.hide();
    }

    /**
     * Inflating with container as parent, without attaching, gives the view that parent's layout
     * params before it is added. The refresh view's bottom margin is then set to height so the
     * list ends above the bar. The cast requires refreshView to sit in a RelativeLayout.
     */
    protected <T> void addBottomHolder(FZBaseViewHolder<T> viewHolder, int height) {
        View itemView = LayoutInflater.from(container.getContext()).inflate(viewHolder.getLayoutResId(), container, false);
        viewHolder.bindView(itemView);
        container.addView(viewHolder.getItemView());
        final RelativeLayout relativeLayout = refreshView;
        RelativeLayout.LayoutParams relativeLayoutLayoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        relativeLayoutLayoutParams.bottomMargin = height;
        relativeLayout.setLayoutParams(relativeLayoutLayoutParams);
    }

    /**
     * A null holder still sets the top margin, so the call can reserve space without adding a
     * view.
     */
    protected <T> void addTopHolder(FZBaseViewHolder<T> viewHolder, int height) {
        if (viewHolder != null) {
            View itemView = LayoutInflater.from(container.getContext()).inflate(viewHolder.getLayoutResId(), container, false);
            viewHolder.bindView(itemView);
            container.addView(viewHolder.getItemView());
        }
        final RelativeLayout relativeLayout = refreshView;
        RelativeLayout.LayoutParams relativeLayoutLayoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        relativeLayoutLayoutParams.topMargin = height;
        relativeLayout.setLayoutParams(relativeLayoutLayoutParams);
    }

    public void hideBottomBar() {
        if (bottomBar != null) {
            bottomBar.hide();
        }
    }

    @Override
    protected CommonRecyclerAdapter<Object> createAdapter() {
        // View types: 1 title, 2 load more, 3 comment, 4 empty. getItemViewType tests them in the
        // order title, load more, empty, comment, so an item matching more than one gets the first
        // match.
        return new CommonRecyclerAdapter<Object>(mPresenter.getData()) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                BaseViewHolder baseViewHolder;
                switch (viewType) {
                    case 1:
                        baseViewHolder = new FZCommentTitleVH();
                        break;
                    case 2:
                        // The load-more row passes its adapter position to the presenter.
                        baseViewHolder = new FZCommentLoadMoreVH(position -> loadMoreAt(position));
                        break;
                    case 3:
                        FZCommentItemVH itemViewHolder1 = new FZCommentItemVH(FZBaseCommentFragment.this);
                        itemViewHolder1.setAudioListener(FZBaseCommentFragment.this);
                        itemViewHolder1.setSourceFrom(mPresenter.getCommentParams().report_url);
                        // The source key is the topic discussion id for TOPIC comments and the
                        // object id for all others. The tag is objectUid as a string.
                        if (getCommentType() == CommentType.TOPIC) {
                            itemViewHolder1.setSourceKey(mPresenter.getCommentParams().topicDiscussId);
                        } else {
                            itemViewHolder1.setSourceKey(mPresenter.getCommentParams().objectId);
                        }
                        itemViewHolder1.setCommentType(getCommentType());
                        itemViewHolder1.setSourceTag(mPresenter.getCommentParams().objectUid + "");
                        baseViewHolder = itemViewHolder1;
                        break;
                    case 4:
                        baseViewHolder = new FZCommentEmptyVH();
                        break;
                    // Other types fall back to a plain comment holder without the audio listener
                    // or source settings.
                    default:
                        baseViewHolder = new FZCommentItemVH(FZBaseCommentFragment.this);
                        break;
                }
                return baseViewHolder;
            }

            @Override
            public int getItemViewType(int position) {
                if (getItem(position) instanceof FZICommentTitle) {
                    return 1;
                }
                if (getItem(position) instanceof FZCommentLoadMore) {
                    return 2;
                }
                if (getItem(position) instanceof FZCommentEmpty) {
                    return 4;
                }
                if (getItem(position) instanceof FZIComment) {
                    return 3;
                }
                return super.getItemViewType(position);
            }

            private void loadMoreAt(int position) {
                mPresenter.onLoadMoreClick(position);
            }
        };
    }

    /**
     * Returns null; the holders for this list are built in createAdapter.
     */
    @Override
    protected FZBaseViewHolder<Object> createItemViewHolder() {
        return null;
    }

    @Override
    protected void onItemClick(View view, int position) {

    }

    public boolean isInputVisible() {
        return inputContainer != null && inputContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns false when the back press was used to close the input, and true when the caller may
     * go on.
     */
    public boolean handleBackPressed() {
        if (isInputVisible()) {
            hideInput();
            return false;
        }
        return true;
    }

    public void showInputPanel() {
        setInputPanelVisible(true);
    }

    /**
     * reply = true keeps the reply target and hint set by the caller. false clears both for a new
     * top-level comment. The activity window's soft input mode is applied each time the panel
     * opens.
     */
    public void setInputPanelVisible(boolean reply) {
        getActivity().getWindow().setSoftInputMode(getSoftInputMode());
        inputContainer.setVisibility(View.VISIBLE);
        panelHelper.show();
        if (!reply) {
            mPresenter.onCommentClick(null);
            panelHelper.setHint("");
        }
        if (bottomBar != null) {
            bottomBar.hide();
        }
    }

    public void resetBottomBar() {
        if (bottomBar != null) {
            bottomBar.show();
        }
    }

    /** Cancelling the favourite failed, so the button shows it as kept. */
    @Override
    public void showCancelCollectError() {
        updateCollectButton(true);
    }

    /**
     * Also shows the bar. isRefresh = true draws the selected, collected state; false draws the
     * plain favourite label.
     */
    protected void updateCollectButton(boolean isRefresh) {
        if (bottomBar != null) {
            bottomBar.show();
            bottomBar.textCollect.setSelected(isRefresh);
            if (isRefresh) {
                bottomBar.textCollect.setText(FZResourceUtils.getString(R.string.text_collected));
            } else {
                bottomBar.textCollect.setText(FZResourceUtils.getString(R.string.text_fav));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup rootView, Bundle savedInstanceState) {
        container = (ViewGroup) super.onCreateView(inflater, rootView, savedInstanceState);

        // The overlay fills the container, starts GONE and is added after the list, so it is drawn
        // above it. A tap on the overlay outside the panel closes the input.
        inputContainer =
                new FrameLayout(mActivity);
        inputContainer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        inputContainer.setVisibility(View.GONE);
        container.addView(inputContainer);
        inputContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
            }
        });
        // The panel reports text sends, audio sends and recorder events to this fragment. The
        // quick-comment provider comes from the subclass and is null by default. The panel is
        // pinned to the bottom of the overlay.
        panelHelper = new CommentPanelHelper(mActivity, this, null, getQuickCommentProvider());
        panelHelper.setSendAudioListener(FZBaseCommentFragment.this);
        panelHelper.setAudioRecorderListener(FZBaseCommentFragment.this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        inputContainer.addView(panelHelper.getView(), lp);
        // Pull-to-refresh calls subscribe on the presenter; reaching the end calls loadMore.
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.subscribe();
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
        refreshView.getSwipeRefreshLayout().setBackgroundColor(FZResourceUtils.getColor(R.color.white));
        // Registered with each view, as onDestroyView unregisters; a subclass may already have
        // registered in onCreate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return container;
    }

    @Override
    public void clearInputText() {
        if (panelHelper != null) {
            panelHelper.setInputText("");
        }
    }

    @Override
    public void showErrorView(String msg) {
        refreshView.getEmptyView().showError(msg);
    }

    @Override
    public void showCommentsClosed() {
        // Load-more is switched off on the refresh view while the comments are closed.
        refreshView.setLoadMoreEnabled(false);
        if (bottomBar != null) {
            bottomBar.show();
        }
    }

    @Override
    public void onDestroy() {
        // The panel helper is released after the base class has finished its own teardown.
        super.onDestroy();
        if (panelHelper != null) {
            panelHelper.release();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any EventRefreshComment posted on the default bus reloads through the presenter.
     */
    @Subscribe
    public void onEvent(EventRefreshComment event) {
        mPresenter.refresh();
    }

    protected CommentPanelHelper.QuickCommentProvider getQuickCommentProvider() {
        return null;
    }

    /**
     * Decides which id becomes the source key of each comment holder.
     */
    protected abstract CommentType getCommentType();

    /**
     * The default resizes the window for the keyboard; subclasses may return another mode.
     */
    protected int getSoftInputMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    /**
     * Returns a new span with colour c10 on every call.
     */
    private Object createHighlightSpan() {
        return new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.c10));
    }
}
