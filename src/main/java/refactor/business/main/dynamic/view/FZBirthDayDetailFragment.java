/*
 * Shows a birthday post as a list of comment rows under a scrolling header. An action bar, a
 * bottom comment panel over a full-screen mask and a comment holder are all attached to the root
 * container returned by the base class. The presenter holds the detail and the comment being
 * replied to. Replying stores that target and opens the panel; sending hides the panel and hands
 * the text to the presenter, and onCommentSent then closes the holder and redraws.
 * setLoadMoreEnabled builds the extra views once, so they and commentPanel exist only after it has
 * run.
 */
package refactor.business.main.dynamic.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.ShareUtils;
import com.prilavex.peiyin.view.CommentPanelHelper;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.main.dynamic.contract.FZBirthDayDetailContract$IPresenter;
import refactor.business.main.dynamic.contract.FZBirthDayDetailContract$IView;
import refactor.business.main.dynamic.model.bean.FZBirthDayDetail;
import refactor.business.main.dynamic.view.viewholder.FZBirthDayActionVH;
import refactor.business.main.dynamic.view.viewholder.FZBirthDayCommentVH;
import refactor.business.main.dynamic.view.viewholder.FZBirthDayHeaderVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.comment.model.bean.FZIComment;
import refactor.common.baseUi.comment.view.FZReplyPopupWindow;
import refactor.common.baseUi.comment.view.viewHolder.CommentItemListenerHelper;
import refactor.common.baseUi.comment.view.viewHolder.FZCommentItemVH;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;
import refactor.service.db.dao.FZCommentLikeRecordDao;

public class FZBirthDayDetailFragment extends FZListDataFragment<FZBirthDayDetailContract$IPresenter, Object>
        implements FZBirthDayDetailContract$IView, FZCommentItemVH.CommentItemListener,
        FZBirthDayActionVH.BirthDayActionListener, FZReplyPopupWindow.ReplyPopupWindowListener,
        CommentPanelHelper.onSendBtnClickListener, FZBirthDayCommentVH.BirthDayCommentListener {

    /**
     * Root view from the base class; the action bar, the comment mask and the comment holder are
     * added to it as extra children.
     */
    ViewGroup contentContainer;
    FZBirthDayHeaderVH headerHolder;
    FZBirthDayActionVH actionHolder;
    FZBirthDayCommentVH commentHolder;

    FZReplyPopupWindow replyPopup;

    /**
     * Full-size layer holding the comment panel; isCommentPanelShown reads its visibility, so the
     * mask's state stands for the panel's state.
     */
    FrameLayout commentMask;
    CommentPanelHelper commentPanel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentContainer = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // Pull-to-refresh is turned off, so the list only grows through load-more.
        refreshView.setRefreshEnable(false);
        return contentContainer;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // commentPanel is only created inside setLoadMoreEnabled, so it is still null if the
        // fragment goes away before that call.
        if (commentPanel != null){
            commentPanel.release();
        }
    }

    @Override
    public void setHasComments(boolean hasComments) {
        if (headerHolder != null){
            headerHolder.setHasComment(hasComments);
        }
    }

    @Override
    public void onCommentSent() {
        // Null until the first setLoadMoreEnabled call. A sent comment closes and clears any
        // open comment holder before the list redraws.
        if (commentHolder != null){
            commentHolder.hide();
            commentHolder.resetHint();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onItemClick(View view, int position) {

    }

    @Override
    protected CommonRecyclerAdapter<Object> createAdapter() {
        CommonRecyclerAdapter<Object> adapter = super.createAdapter();

        headerHolder = new FZBirthDayHeaderVH();
        // Added as an adapter header so it scrolls with the comment rows; setLoadMoreEnabled later
        // fills it with the presenter's detail.
        adapter.addHeader(headerHolder);

        return adapter;
    }

    @Override
    public void setLoadMoreEnabled(boolean value) {
        super.setLoadMoreEnabled(value);

        // the action bar, comment panel and comment holder are only built once
        if (actionHolder == null){
            actionHolder = new FZBirthDayActionVH(this);
            actionHolder.attachTo(contentContainer);
            actionHolder.updateView(mPresenter.getBirthDayDetail(), 0);

            // Reserves 50 dp, converted to pixels for the screen density, at the bottom of the
            // list.
            refreshView.setPadding(0, 0, 0, FZScreenUtils.dp2px(mActivity, 50));

            addCommentPanel();

            commentHolder = new FZBirthDayCommentVH(this);
            commentHolder.attachTo(contentContainer);
            commentHolder.hide();

            headerHolder.updateView(mPresenter.getBirthDayDetail(), 0);
        }
    }

    @Override
    protected FZBaseViewHolder<Object> createItemViewHolder() {
        // Comment rows are built with their support control hidden.
        FZCommentItemVH vh = new FZCommentItemVH(this);
        vh.setShowSupport(false);
        return vh;
    }

    private void addCommentPanel(){
        commentMask = new FrameLayout(mActivity);
        commentMask.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        contentContainer.addView(commentMask);
        // A tap on the mask outside the panel closes the panel; the panel itself is pinned to the
        // bottom at its own height.
        commentMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCommentPanel();
            }
        });
        commentPanel = new CommentPanelHelper(mActivity, this, null);
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        commentMask.addView(commentPanel.getView(), param);
        // Starts hidden, so the mask does not cover the list until showCommentPanel runs.
        hideCommentPanel();
    }

    @Override
    public void onCommentItemClick(View view, FZIComment comment) {
        if (comment != null) {
            // Created on the first tap and reused afterwards, re-anchored on the tapped row each
            // time.
            if (replyPopup == null) {
                replyPopup = new FZReplyPopupWindow(mActivity, this, false);
            }
            replyPopup.showAtAnchor(view, comment);
        }
    }




    //-----replyPopup------
    @Override
    public void onReply(FZIComment comment) {
        // For guests nothing changes: no reply target and no panel.
        if (FZLoginManager.getInstance().isGuest()) {
            return;
        }
        // The reply target is kept in the presenter for the next sendComment call; the hint
        // becomes the reply string, the nickname and a colon.
        mPresenter.setReplyComment(comment);
        commentPanel.setHint(getResources().getString(R.string
                .hint_reply) + comment.getNickname() + ":");
        showCommentPanel();
    }

    /**
     * Returns false when the press closed something and true when nothing was open. The panel is
     * closed before the holder, one layer per press.
     */
    public boolean handleBackPress(){
        if (isCommentPanelShown()) {
            hideCommentPanel();
            return false;
        }
        if (commentHolder != null && commentHolder.isShown()){
            commentHolder.hide();
            return false;
        }
        return true;
    }

    /**
     * Needs addCommentPanel to have run, because commentPanel and commentMask are used without a
     * null check; INVISIBLE keeps the mask in the layout.
     */
    public void hideCommentPanel(){
        commentPanel.reset();
        commentMask.setVisibility(View.INVISIBLE);
    }

    public void showCommentPanel(){
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, keeping the bottom panel
        // above it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        commentMask.setVisibility(View.VISIBLE);
        commentPanel.show();
    }

    public boolean isCommentPanelShown(){
        return commentMask != null && commentMask.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onReport(FZIComment comment) {

    }



    //comment panel click
    @Override
    public void onSend(String content) {
        // A guest's send is dropped and the panel stays open.
        if (FZLoginManager.getInstance().isGuest()) {
            return;
        }
        hideCommentPanel();
        mPresenter.sendComment(content);
    }

    @Override
    public void onSendComment(String content) {
        // Text from the comment holder is always a top-level comment, so any reply target left
        // over from an earlier reply is cleared first.
        mPresenter.setReplyComment(null);
        onSend(content);
    }



    @Override
    public void onCommentItemLongClick(View view, FZIComment comment) {

    }


    @Override
    public void onShareClick() {
        // Nothing happens until the presenter has a detail; the four share fields are copied
        // unchanged into the share dialog's entity.
        if (mPresenter.getBirthDayDetail() != null){
            FZBirthDayDetail data = mPresenter.getBirthDayDetail();
            ShareEntity shareEntity = new ShareEntity();
            shareEntity.imageUrl = data.share_pic;
            shareEntity.title = data.share_title;
            shareEntity.summary = data.share_desc;
            shareEntity.url = data.share_url;

            new ShareUtils(mActivity, shareEntity).showShareDialog();
        }
    }

    @Override
    public void onCommentClick() {
        // Refilled with the current detail every time before it is shown.
        commentHolder.updateView(mPresenter.getBirthDayDetail(), 0);
        commentHolder.show();
    }

    @Override
    public void onSupportClick() {
        // The local like record is keyed by the detail's uid, the "birthday" type and the current
        // user's uid, each turned into a string. A post already recorded as liked for this user is
        // not supported again.
        if (!FZCommentLikeRecordDao.getInstance().hasLiked(mPresenter.getBirthDayDetail().uid + "", "birthday", FZLoginManager.getInstance().getUser().uid + "")){
            mPresenter.supportBirthday();
        }
    }

    @Override
    public void onSupportClick(FZIComment c) {

    }

    @Override
    public void onUserAction() {
        // Registers this fragment through the helper on each user action.
        CommentItemListenerHelper.attachListener(this);
    }
}
