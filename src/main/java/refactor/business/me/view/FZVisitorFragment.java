/*
 * Shows the list of visitors in a ListView, using an adapter built on the presenter's getVisitors
 * list and drawing each row with FZVisitorVH. The pull gesture is turned off, but the refresh
 * listener still routes refresh to subscribe and load-more to loadMore. Row callbacks open the
 * visitor's home page or a show page, chosen by the visitor's type fields. Coming back from
 * another screen with RESULT_OK shows the refresh indicator and reloads the list through the
 * presenter.
 */
package refactor.business.me.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import aptintent.lib.AptIntent;

import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.dub.activity.FZDubFaceShowActivity;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.me.contract.FZVisitorContract$Presenter;
import refactor.business.me.contract.FZVisitorContract$View;
import refactor.business.me.model.bean.FZVisitor;
import refactor.business.me.view.viewholder.FZVisitorVH;
import refactor.common.base.FZBaseListFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;

public class FZVisitorFragment extends FZBaseListFragment<FZVisitorContract$Presenter> implements FZVisitorContract$View {

    private CommonAdapter<FZVisitor> adapter;
    private View footerView;

    @Override
    public void removeFooter() {
        if (footerView != null) {
            refreshView.getListView().removeFooterView(footerView);
        }
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
        // The list is redrawn right after the base class changes load-more, so rows and footer
        // reflect the new state.
        refreshAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload; canceled or other results leave the current list as it
        // is.
        if (resultCode == Activity.RESULT_OK) {
            refreshView.setRefreshing(true);
            mPresenter.subscribe();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class has created refreshView by this point, so the pull gesture can be
        // disabled before the listener is attached.
        refreshView.setRefreshEnable(false);
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.subscribe();
            }

            @Override
            public void onLoadMore() {
                // Appends the next page of visitors.
                mPresenter.loadMore();
            }
        });
        ListView listView = refreshView.getListView();
        refreshView.hideDivider();
        FZVisitorVH.FollowListener followListener = new FZVisitorVH.FollowListener() {
            @Override
            public void onHeadClick(FZVisitor visitor) {
                // visitor_uid is joined with "" to turn it into the string id the person-home
                // intent takes.
                startActivity(AptIntent.create(FZIntentCreator.class)
                        .personHomeActivity(mActivity, visitor.visitor_uid + ""));
            }

            @Override
            public void onDetailClick(FZVisitor visitor) {
                // Routing: an empty tyid or type, or the type "member", opens the visitor's home
                // page. The type "show" opens a show page, and any other type does nothing. For
                // example, type "show" with dubbing_type "3" and tyid "42" opens the face-show
                // screen with id 42.
                if (TextUtils.isEmpty(visitor.tyid) || TextUtils.isEmpty(visitor.type)) {
                    startActivity(AptIntent.create(FZIntentCreator.class)
                            .personHomeActivity(mActivity, visitor.visitor_uid + ""));
                } else if (visitor.type.equals("member")) {
                    startActivity(AptIntent.create(FZIntentCreator.class)
                            .personHomeActivity(mActivity, visitor.visitor_uid + ""));
                } else if (visitor.type.equals("show")) {
                    // Putting the constant first keeps a null dubbing_type on the else branch
                    // instead of throwing.
                    if ("3".equals(visitor.dubbing_type)) {
                        FZDubFaceShowActivity.Companion.originJump(mActivity)
                                .putExtra("extra_show_id", Integer.parseInt(visitor.tyid))
                                .putExtra("extra_show_from", 0)
                                .setFrom("访客列表")
                                .start();
                    } else {
                        // Integer.parseInt throws NumberFormatException when tyid is not a decimal
                        // number, here and in the face-show branch.
                        startActivity(FZShowDubActivity.getOtherShowIntent(Integer.parseInt(visitor.tyid)));
                    }
                }
            }
        };
        // Every row shares the single followListener, and the adapter reads the presenter's
        // visitor list, so mPresenter must be attached before the view is created.
        adapter = new CommonAdapter<FZVisitor>(mPresenter.getVisitors()) {
            @Override
            public BaseViewHolder<FZVisitor> createViewHolder(int viewType) {
                return new FZVisitorVH(followListener);
            }
        };
        listView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading state from the base list fragment is hidden once the view exists; the
        // refresh indicator shows loading instead.
        hideLoading();
    }
}
