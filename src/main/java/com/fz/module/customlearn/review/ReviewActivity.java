/*
 * Opens the review-mode screen at its route and hosts a ReviewFragment. In onCreate it injects the
 * route extras into its fields, then copies them into a ReviewViewModel scoped to this activity's
 * ViewModelStore. ReviewFragment obtains that same instance from the activity's store and reads
 * these values.
 */
package com.fz.module.customlearn.review;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.customlearn.common.ViewModelFactory;
import com.fz.module.service.router.Router;

import java.util.ArrayList;

@Route(path = "/customLearn/reviewMode")
public class ReviewActivity extends SingleFragmentActivity<ReviewFragment> {

    @Autowired
    int count;
    @Autowired
    String routeId;
    @Autowired
    int reviewIndex;
    @Autowired
    Object reviewList;

    private ReviewViewModel viewModel;

    @Override
    protected ReviewFragment createFragment() {
        return new ReviewFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.applyDefaultTranslucent(this);
        // Injection must come before the setters below; otherwise the view model receives 0 and
        // null defaults.
        Router.getInstance().inject(this);
        // Using the activity's store lets ReviewFragment get this same instance through
        // requireActivity().
        viewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getSharedInstance()).get(ReviewViewModel.class);
        viewModel.setReviewIndex(reviewIndex);
        viewModel.setReviewCount(count);
        viewModel.setRouteId(routeId);
        // reviewList is declared as Object, so this unchecked cast assumes the parsed value is an
        // ArrayList of strings. A null reviewList is passed through as null.
        viewModel.setReviewList((ArrayList<String>) reviewList);
    }
}
