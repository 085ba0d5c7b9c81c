/*
 * Lists user search results in a ListView built from the presenter's person list. Load-more asks
 * the presenter for more people, and pull-to-refresh is disabled. Tapping a row opens that
 * person's home page, and touching the list hides the soft keyboard. The view holder calls back
 * onFollow, which skips users already followed, redirects guests, and otherwise passes the uid to
 * the presenter and sends a follow event labelled by user type.
 */
package refactor.business.main.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.main.contract.FZSearchContract$PersonResultPresenter;
import refactor.business.main.contract.FZSearchContract$PersonResultView;
import refactor.business.main.model.bean.FZPersonSearch;
import refactor.business.main.view.viewholder.FZPersonResultVH;
import refactor.common.base.FZBaseListFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZPersonResultFragment extends FZBaseListFragment<FZSearchContract$PersonResultPresenter>
        implements FZSearchContract$PersonResultView, FZPersonResultVH.FollowListener {

    private CommonAdapter<FZPersonSearch> adapter;

    /**
     * The adapter choice depends on mPresenter.hasMore(), not on the hasMore argument, which only
     * goes to the base class. While more pages exist a new adapter is built from the presenter's
     * list and attached; otherwise the existing one is refreshed.
     */
    @Override
    public void setLoadMoreEnabled(boolean hasMore) {
        super.setLoadMoreEnabled(hasMore);
        if (mPresenter.hasMore()) {
            adapter = createAdapter();
            refreshView.getListView().setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A null item (position outside the list) does nothing, and otherwise the person's uid opens
     * their home page.
     */
    private void onItemClick(AdapterView parent, View view, int position, long id) {
        FZPersonSearch personSearch = adapter.getItem(position);
        if (personSearch != null) {
            startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mActivity, personSearch.uid));
        }
    }

    /**
     * Returns false so the touch still reaches the list for scrolling and item clicks after the
     * keyboard is hidden.
     */
    private static boolean hideInputOnTouch(View view,MotionEvent motionEvent) {
        FZViewUtils.hideInput(view);
        return false;
    }

    private CommonAdapter<FZPersonSearch> createAdapter() {
        return new CommonAdapter<FZPersonSearch>(mPresenter.getPersonList()) {
            @Override
            public BaseViewHolder<FZPersonSearch> createViewHolder(int viewType) {
                return new FZPersonResultVH(FZPersonResultFragment.this);
            }
        };
    }

    @Override
    public void onFollow(FZPersonSearch personSearch) {
        // Taps on users already followed do nothing. redirectIfGuest returning true means a guest
        // was sent elsewhere, so the follow stops there.
        if (personSearch.isFollowing()) {
            return;
        }

        if (FZLoginManager.getInstance().redirectIfGuest()) {
            return;
        }
        // The uid is passed to the presenter as a string before tracking, so a tracking failure
        // does not block it.
        mPresenter.searchPerson(personSearch.uid + "");
        String type = "";
        try{
            // The followed type is "大V" when dav is non-empty, else "达人" when is_talent parses
            // above 0, else empty. Example: dav "" and is_talent "1" give "达人". A null or
            // non-numeric is_talent makes Integer.valueOf throw, and the catch then skips the
            // follow event only.
            if (!TextUtils.isEmpty(personSearch.dav)) {
                type = "大V";
            } else if (Integer.valueOf(personSearch.is_talent) > 0) {
                type = "达人";
            } else {
                type = "";
            }

            FZSensorsTrack.trackEventVarargs("follow", "follow_source", "搜索", "followed_id", personSearch.uid + "", "followed_name", personSearch.nickname, "followed_type", type);
        }catch (Exception e){
        }
    }

    /**
     * Only refreshes the adapter, letting the list's empty view take over when the presenter's
     * list is empty.
     */
    @Override
    public void showPersonEmpty() {
        adapter.notifyDataSetChanged();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Without a presenter the base view is returned bare and adapter stays null.
        if (mPresenter == null) {
            return view;
        }
        adapter = createAdapter();
        refreshView.getEmptyView().setEmptyImage(R.mipmap.new_words_list_empty);
        refreshView.getListView().setBackgroundResource(R.color.white);
        refreshView.getEmptyView().setEmptyText(getString(R.string.search_person_empty));
        refreshView.getListView().setAdapter(adapter);
        refreshView.setRefreshEnable(false);
        refreshView.hideDivider();
        // onRefresh is empty because refresh is disabled above, and only load-more reaches the
        // presenter.
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMorePersons();
            }
        });
        refreshView.getListView().setOnItemClickListener(this::onItemClick);
        refreshView.getListView().setOnTouchListener((view1, motionEvent) -> hideInputOnTouch(view1, motionEvent));
        return view;
    }
}
