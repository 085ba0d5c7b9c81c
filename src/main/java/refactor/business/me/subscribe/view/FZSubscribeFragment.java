/*
 * Shows one tab of subscriptions together with the recommendation list its presenter delivers.
 * Recommendations go into a footer that is added once when the adapter is built. When the list is
 * empty, they go into a recommendation view that is attached to the root view on first use.
 * Tapping an item opens its TV or FM course detail according to the presenter's type, then saves
 * the item so its news state is recomputed on redraw.
 */
package refactor.business.me.subscribe.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import aptintent.lib.AptIntent;

import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.me.purchase.view.viewholder.FZRecommendVH;
import refactor.business.me.subscribe.contract.FZSubscribeContract$IPresenter;
import refactor.business.me.subscribe.contract.FZSubscribeContract$IView;
import refactor.business.me.subscribe.model.bean.FZSubscribe;
import refactor.business.me.subscribe.view.viewHolder.FZSubscribeFootVH;
import refactor.business.me.subscribe.view.viewHolder.FZSubscribeItemVH;
import refactor.business.recordCourse.activity.FZTVDetailActivity;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZSubscribeFragment extends FZListDataFragment<FZSubscribeContract$IPresenter, FZSubscribe> implements FZSubscribeContract$IView {

    /**
     * Created on the first showMoreVideos call and reused afterwards.
     */
    FZRecommendVH<FZICourseVideo> recommendView;
    FZSubscribeFootVH footView;
    ViewGroup rootView;

    @Override
    protected FZBaseViewHolder<FZSubscribe> createItemViewHolder() {
        return new FZSubscribeItemVH();
    }

    @Override
    public void showRefreshedVideos(List<FZICourseVideo> items) {
        // Relies on createAdapter having already created footView.
        footView.updateView(items, 0);
    }

    @Override
    public void showMoreVideos(List<FZICourseVideo> items) {
        if(recommendView == null) {
            // Type 2 builds the view with first argument 0; every other type uses 1.
            if(mPresenter.getCurrentType() == 2) {
                recommendView = new FZRecommendVH<>(0, 102);
            } else {
                recommendView = new FZRecommendVH<>(1, 102);
            }
            recommendView.addToGroup(rootView); // 添加到rootView
        }
        recommendView.updateView(items, 0);
        recommendView.showEmptyButton();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so that showMoreVideos can attach the recommendation view; that method needs this
        // set before it runs.
        rootView = (ViewGroup)super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    protected void onItemClick(View v, int position) {
        FZSubscribe subscribe= adapter.getItem(position);;
        if (subscribe != null) {
            Intent intent;
            if (mPresenter.getCurrentType() == 2) {
                // The TV detail takes the id as a string plus latest_id, while the FM branch
                // passes only the id.
                intent = FZTVDetailActivity.newVideoIntent(mActivity, subscribe.id + "", subscribe.latest_id);
            } else {
                intent = AptIntent.create(FZIntentCreator.class)
                        .fmCourseDetailActivity(mActivity, subscribe.id + "");
            }
            startActivity(intent);
            // Saving the item records its current eps, and notifyDataSetChanged redraws the rows
            // so any news marker reflects that saved value.
            subscribe.updateNews();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected CommonRecyclerAdapter<FZSubscribe> createAdapter() {
        CommonRecyclerAdapter<FZSubscribe> result=super.createAdapter();
        // The null check keeps the footer from being added a second time if the adapter is created
        // again.
        if (footView == null) {
            footView = new FZSubscribeFootVH(mPresenter.getCurrentType());
            result.addFooter(footView);
        }
        return result;
    }


}
