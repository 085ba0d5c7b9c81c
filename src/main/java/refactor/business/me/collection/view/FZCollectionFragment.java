/*
 * Base fragment for collection lists that layers extra views over the list: a search bar, an
 * empty-search notice, a delete bar for edit mode and a recommendation block. Each of these is
 * created the first time the presenter or the list setup asks for it, and is attached to the root
 * view kept in container. Check changes, searches and deletes go to the presenter, which drives
 * this view back through the contract methods. Subscription to data waits until the fragment has
 * resumed and runs at most once.
 */
package refactor.business.me.collection.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;

import java.util.List;

import refactor.business.me.collection.activity.FZDubFolderInfoActivity;
import refactor.business.me.collection.activity.FZTabCollectionActivity;
import refactor.business.me.collection.contract.FZCollectionCheckListener;
import refactor.business.me.collection.contract.FZCollectionContract$IPrepsenter;
import refactor.business.me.collection.contract.FZCollectionContract$IView;
import refactor.business.me.collection.view.viewHolder.FZCollectionDelVH;
import refactor.business.me.collection.view.viewHolder.FZSearchEmptyVH;
import refactor.business.me.collection.view.viewHolder.FZSearchVH;
import refactor.business.me.purchase.view.viewholder.FZRecommendVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.utils.FZScreenUtils;

/**
 * RE is the recommended item type passed to showCollectList, and D is the list item type.
 * Subclasses supply the column count.
 */
public abstract class FZCollectionFragment<RE, D> extends FZListDataFragment<FZCollectionContract$IPrepsenter<D>, D> implements FZCollectionContract$IView<RE, D>, FZSearchVH.SearchListener, FZCollectionDelVH.CollectionDelListener, FZCollectionCheckListener {

    public abstract int getColumnCount();

    FZRecommendVH<RE> recommendHolder;
    FZSearchVH searchHolder;
    FZSearchEmptyVH searchEmptyHolder;
    SimpleAlertDialog deleteDialog;
    FZCollectionDelVH collectionDelHolder;
    /**
     * Root view returned by onCreateView. Every holder created later inflates into it, so none can
     * be built before onCreateView.
     */
    ViewGroup container;

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshView.getLayoutParams();
        // Pushes the list 45dp down inside its parent. The cast requires refreshView to sit in a
        // RelativeLayout.
        layoutParams.topMargin = FZScreenUtils.dp2px(mActivity, 45);
        refreshView.setLayoutParams(layoutParams);
    }

    public boolean handleBack() {
        // While the empty-search notice is visible, back clears the search and returns false. In
        // every other case it returns true and changes nothing.
        if(searchEmptyHolder != null && searchEmptyHolder.isVisible()) {
            searchHolder.clearSearch();
            return false;
        }

        return true;
    }

    @Override
    public void onCheckChanged(boolean isChecked, int position) {
        // The presenter records the check first, so the count read next already includes this
        // change.
        mPresenter.onCheckChanged(isChecked, position);
        if(collectionDelHolder != null) {
            collectionDelHolder.updateCount(mPresenter.getCheckedCount());
        }
    }

    @Override
    public void toggleEditState() {
        // Rows are rebound before the host activity is told. A host of any other type gets only
        // the rebind.
        adapter.notifyDataSetChanged();
        if (mActivity instanceof FZTabCollectionActivity) {
            ((FZTabCollectionActivity) mActivity).toggleEditState();
        } else if (mActivity instanceof FZDubFolderInfoActivity) {
            ((FZDubFolderInfoActivity) mActivity).toggleEditState();
        }
    }

    @Override
    public void setDeleteEnabled(boolean show) {
        // This reset runs before the bar exists on the first call, so it applies only to later
        // calls. On the first call the bar is created and the 45dp bottom margin is set whatever
        // show is.
        if(!show && collectionDelHolder != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshView.getLayoutParams();
            layoutParams.bottomMargin = FZScreenUtils.dp2px(mActivity, 0);
            refreshView.setLayoutParams(layoutParams);
        }

        if(collectionDelHolder == null) {
            collectionDelHolder = new FZCollectionDelVH(this);
            collectionDelHolder.inflateInto(container);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshView.getLayoutParams();
            layoutParams.bottomMargin = FZScreenUtils.dp2px(mActivity, 45);
            refreshView.setLayoutParams(layoutParams);
        }
        if(show) {
            collectionDelHolder.resetAndShow();
        } else {
            collectionDelHolder.hide();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSearchEmpty(boolean show) {
        if (show) {
            if(searchEmptyHolder == null) {
                searchEmptyHolder = new FZSearchEmptyVH();
                searchEmptyHolder.inflateInto(container);
            }
            searchEmptyHolder.show();
            // Requires searchHolder, which setLoadMoreEnabled creates, to exist already.
            searchHolder.showCancel();

        } else {
            if(searchEmptyHolder != null) {
                searchEmptyHolder.hide();
            }
            if(searchHolder != null){
                searchHolder.hideCancel();
            }

        }
    }

    @Override
    public void onDeleteClick() {
        if(deleteDialog == null) {
            // Built once and reused. Its negative callback deletes the selected items, and its
            // positive callback does nothing.
            deleteDialog = new SimpleAlertDialog(getActivity(), new OnButtonClick() {
                @Override
                public void onNegative() {
                    mPresenter.deleteSelected();
                }

                @Override
                public void onPositive() {

                }
            }, getResources().getString(R.string.text_dlg_sure_delete));
        }

        deleteDialog.show();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
        // Creates the search bar on the first call only and fills it with empty data. Later calls
        // only pass through to the base class.
        if(searchHolder == null) {
            searchHolder = new FZSearchVH(null, this);
            searchHolder.attachTo(container);
            searchHolder.updateView(null, 0);
        }
    }

    @Override
    public void onSearch(String keyword) {
        mPresenter.search(keyword);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the base layout's root to be a ViewGroup.
        this.container = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        return this.container;
    }

    private boolean resumed;
    @Override
    public void onResume() {
        super.onResume();
        // resumed is set before subscribe(), so a call that was skipped earlier now goes through.
        resumed = true;
        subscribe();
    }

    private boolean subscribed;
    @Override
    protected void subscribe() {
        // Calls before the first resume are dropped and retried from onResume. Once subscribed,
        // later calls do nothing, since neither flag is ever reset.
        if(subscribed || !resumed) {
            return;
        }
        subscribed = true;
        super.subscribe();
    }

    @Override
    public void onCancel() {
        searchEmptyHolder.hide();
    }

    @Override
    public void showCollectList(List<RE> recommends) {
        if(recommendHolder == null) {
            // Built once with the subclass's column count. Later calls only refresh its data and
            // show the empty button again.
            recommendHolder = new FZRecommendVH<>(getColumnCount());
            recommendHolder.addToGroup(container);
        }
        recommendHolder.updateView(recommends, 0);
        recommendHolder.showEmptyButton();
    }
}
