/*
 * Lists purchased TV courses in a lazily loaded list, using the collection TV item holder with a
 * null callback. A click on an item opens the TV detail screen for its id and logs a tracking
 * event with the type and from values read in onCreate. When the presenter calls showTvCourses, a
 * recommendation block is added under the list once and refreshed on each later call.
 */
package refactor.business.me.purchase.view;

import refactor.common.base.FZListDataContract$Presenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import refactor.business.me.collection.view.viewHolder.FZCollectionTVVH;
import refactor.business.me.purchase.contract.FZPurchasedTVContract$IView;
import refactor.business.me.purchase.view.viewholder.FZRecommendVH;
import refactor.business.recordCourse.activity.FZTVDetailActivity;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.common.base.FZLazyFetchListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZPurchasedTVFragment extends FZLazyFetchListDataFragment<FZListDataContract$Presenter<FZTV>,
        FZTV> implements FZPurchasedTVContract$IView {

    private String type;
    private String from;

    public static FZPurchasedTVFragment newInstance(String type, String from){
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("from", from);
        FZPurchasedTVFragment instance = new FZPurchasedTVFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected FZBaseViewHolder<FZTV> createItemViewHolder() {
        return new FZCollectionTVVH(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            type = getArguments().getString("type");
            from = getArguments().getString("from");
        }
    }

    private ViewGroup container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored so showTvCourses can attach the recommendation block; this relies on the base
        // view being a ViewGroup.
        this.container = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        return this.container;
    }

    @Override
    protected void onItemClick(View view, int position) {
        FZTV tv = adapter.getItem(position);
        // A null item stops here, before navigation and tracking.
        if (tv == null) return;
        startActivity(FZTVDetailActivity.newCourseIntent(mActivity, tv.getId()));

        FZSensorsTrack.trackEventVarargsTyped("pay_course_learn", "course_type", type, "is_from", from);
    }

    private FZRecommendVH<FZTV> recommendHolder;

    @Override
    public void showTvCourses(List<FZTV> courses) {
        // The null check keeps a single holder, created with 0 as its first argument, so repeated
        // calls refresh it instead of adding another block.
        if(recommendHolder == null){
            recommendHolder = new FZRecommendVH<>(0, 101);
            recommendHolder.addToGroup(container);
        }
        recommendHolder.updateView(courses,0);
        recommendHolder.showEmptyButton();
    }
}
