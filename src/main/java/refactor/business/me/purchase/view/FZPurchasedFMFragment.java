/*
 * Lists purchased FM courses in a lazily loaded list and shows a recommendation block under it
 * when the presenter calls showFmCourses. onCreate reads the arguments stored by newInstance, and
 * each item click reports them after opening the FM course detail screen. The item holder's
 * add-to-plan callback hands the course to the presenter, and its enter callback does nothing.
 */
package refactor.business.me.purchase.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import aptintent.lib.AptIntent;

import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.me.purchase.contract.FZPurchaseFMContract$IPresenter;
import refactor.business.me.purchase.contract.FZPurchaseFMContract$IView;
import refactor.business.me.purchase.view.viewholder.FZPurchasedFMVH;
import refactor.business.me.purchase.view.viewholder.FZRecommendVH;
import refactor.common.base.FZLazyFetchListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 已购FM
 */

public class FZPurchasedFMFragment extends FZLazyFetchListDataFragment<
        FZPurchaseFMContract$IPresenter,FZFmCourse> implements FZPurchaseFMContract$IView {

    private String type;
    private String from;

    public static FZPurchasedFMFragment newInstance(String type, String from){
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("from", from);
        FZPurchasedFMFragment instance = new FZPurchasedFMFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected FZBaseViewHolder<FZFmCourse> createItemViewHolder() {
        return new FZPurchasedFMVH(new FZPurchasedFMVH.Callback() {
            // Empty, so this callback has no effect; opening the detail screen happens only in
            // onItemClick.
            @Override
            public void onCourseEnter(FZFmCourse course) {
            }

            @Override
            public void onAddPlan(FZFmCourse course) {
                mPresenter.addFmToPlan(course);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            // No defaults, so a missing key leaves the field null.
            type = getArguments().getString("type");
            from = getArguments().getString("from");
        }
    }

    private ViewGroup container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept so showFmCourses has a group to add the recommendation block to.
        this.container = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        return this.container;
    }

    @Override
    protected void onItemClick(View view, int position) {
        FZFmCourse course = adapter.getItem(position);
        if (course == null) return;

        startActivity(AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(mActivity, course.getId()));

        FZSensorsTrack.trackEventVarargsTyped("pay_course_learn", "course_type", type, "is_from", from);
    }

    private FZRecommendVH<FZFmCourse> recommendHolder;

    @Override
    public void showFmCourses(List<FZFmCourse> courses) {
        // Created and attached only on the first call, with 1 as its first argument; every call
        // then updates it with the list, using 0 as the second argument, and shows its empty
        // button.
        if(recommendHolder == null){
            recommendHolder = new FZRecommendVH<>(1, 101);
            recommendHolder.addToGroup(container);
        }
        recommendHolder.updateView(courses,0);
        recommendHolder.showEmptyButton();
    }
}
