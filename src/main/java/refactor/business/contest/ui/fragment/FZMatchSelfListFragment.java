/*
 * Lists the contests the user has created, and the item holder sends back cover, delete and
 * review-detail taps. The empty state's button depends on mPresenter.hasMore(): when it is true
 * the button opens the contest home. Otherwise the button offers a create dialog, where the
 * self-built path starts the create screen and the cooperation path fetches an HTML5 link and
 * opens it. Deletion goes through deleteDialog, which needs onDeleteClick to set selectedContestId
 * first. A create-success string on EventBus triggers a refresh; registration happens in onCreate
 * and removal in onDestroy.
 */
package refactor.business.contest.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.space.webview.WebViewActivity;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.contest.contract.FZMatchSelfListContract$Presenter;
import refactor.business.contest.contract.FZMatchSelfListContract$View;
import refactor.business.contest.data.javabean.FZContestDetail;
import refactor.business.contest.model.FZContestModel;
import refactor.business.contest.presenter.FZMatchSelfListPresenter;
import refactor.business.contest.ui.FZContestCreateActivity;
import refactor.business.contest.ui.FZContestHomeActivity;
import refactor.business.contest.ui.FZCreateContestDialog;
import refactor.business.contest.ui.vh.FZMatchSelftDetailVH;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZToast;
import refactor.common.utils.FZResourceUtils;

public class FZMatchSelfListFragment
        extends FZListDataFragment<FZMatchSelfListContract$Presenter, FZContestDetail>
        implements FZMatchSelfListContract$View, FZMatchSelftDetailVH.CoverClickListener, OnButtonClick,
        FZHtml5UrlRequest.Html5UrlRequestListener {
    /**
     * Rebuilt on each detail tap to show that contest's reject reason, with this fragment as its
     * button listener.
     */
    private SimpleAlertDialog rejectDialog;
    private SimpleAlertDialog deleteDialog;
    /**
     * Set by onDeleteClick and read when the delete dialog's removal callback fires.
     */
    private String selectedContestId;

    @Override
    protected FZBaseViewHolder<FZContestDetail> createItemViewHolder() {
        return new FZMatchSelftDetailVH(this);
    }

    /**
     * Left empty: items respond only through the holder's cover, delete and detail callbacks.
     */
    @Override
    protected void onItemClick(View view, int position) {

    }

    @Override
    public void onCoverClick(FZContestDetail contestInfo) {
        // Opens the contest page for a result with request code 100.
        FZWebViewActivity.createUrlTitleJump(mActivity, contestInfo.html_url, contestInfo.title).startForResult(mActivity, 100);

        // The same hasMore flag that picks the empty-state button decides which of two tracking
        // events is sent.
        if (mPresenter.hasMore()) {
            YouMengEvent.trackEvent("home_activities_my_competition_click");
        } else {
            YouMengEvent.trackEvent("me_competition_click_details");
        }
    }

    @Override
    public void onDeleteClick(String contestId) {
        selectedContestId = contestId;
        // deleteDialog is built in onCreateView, so this relies on the view already having been
        // created.
        deleteDialog.show();
    }

    @Override
    public void onRequestStart() {
        showWaitingDialog();
    }

    @Override
    public void onResult(FZHtml5UrlBean result, String message) {
        // Closes the wait dialog opened by onRequestStart. A result opens its match_apply URL; a
        // null result shows the message, and the empty-string prefix turns a null message into
        // text.
        cancelWaitingDialog();
        if (result != null) {
            startActivity(WebViewActivity.createIntent(mActivity, result.match_apply,
                    FZResourceUtils.getString(R.string.contest_cooperation)));
        } else {
            FZToast.show(mActivity, "" + message);
        }
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // The presenter receives this fragment as its view and a new contest model. The EventBus
        // registration here is paired with the unregister in onDestroy.
        new FZMatchSelfListPresenter(this, new FZContestModel());
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        refreshView.getEmptyView().setEmptyText("你还没有创建大赛");

        // The button is chosen once, when the view is created; a later change in hasMore does not
        // swap it.
        if (mPresenter.hasMore()) {
            refreshView.getEmptyView().setEmptyButton(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mActivity, FZContestHomeActivity.class));
                }
            }, "去看看");
        } else {
            refreshView.getEmptyView().setEmptyButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FZCreateContestDialog createContestDialog = new FZCreateContestDialog(mActivity,
                            new FZCreateContestDialog.onCreateContestClickListener() {
                        @Override
                        public void onSelfClicked() {
                            // Starts the basic create step for a result with request code 8080.
                            FZContestCreateActivity.jumpBasic(mActivity).startForResult(mActivity, 8080);
                            YouMengEvent.trackEvent("me_competition_create_selfestablished");
                        }

                        @Override
                        public void onCooperationClicked() {
                            // The fetch reports back through onRequestStart and onResult on this
                            // fragment.
                            FZHtml5UrlRequest.getInstance().fetch(FZMatchSelfListFragment.this);
                            YouMengEvent.trackEvent("me_competition_create_offcial");
                        }
                    });
                    createContestDialog.show();
                }
            }, "去创建");
        }

        // Removal is wired to onNegative, and onPositive does nothing.
        deleteDialog = new SimpleAlertDialog(getActivity(), new OnButtonClick() {
            @Override
            public void onPositive() {
            }

            @Override
            public void onNegative() {
                // ok delete
                mPresenter.removeContest(selectedContestId);
            }
        }, getResources().getString(R.string.contest_delete_sure), getResources().getString(R.string.btn_text_delete),
                getResources().getString(R.string.cancel));

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted on the default bus, on the main thread. Only the create-success
     * action refreshes the list, and every other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusReceive(String action) {
        switch (action) {
            case "com.fz.peiyin.ACTION_CONTEST_CREATE_SUC":
                mPresenter.refresh();
                break;
            default:break;

        }
    }

    @Override
    public void showProgress() {
        // Progress uses the same wait dialog as the HTML5 fetch.
        showWaitingDialog();
    }

    /**
     * Button callbacks for the reject-reason dialog; neither one does anything.
     */
    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onDetailClick(FZContestDetail contestInfo) {
        rejectDialog = new SimpleAlertDialog(mActivity, this, contestInfo.reject_reason,"审核详情");
        // Hiding the cancel button leaves the reason dialog with a single button.
        rejectDialog.hideCancelButton();
        rejectDialog.show();
    }
}
