/*
 * Hosts the video learning screen as a single VideoHostFragment. onCreate injects the route
 * arguments, creates a dub service and takes the grade engine from the dependence, then hands all
 * of them to a VideoHostViewModel kept in this activity's ViewModelStore. The fragment asks the
 * same store with the same factory, so both work on one view model instance. onDestroy stops the
 * dub service, destroys the grade engine and reports how long the screen was open.
 */
package com.fz.module.customlearn.video;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.customlearn.CustomLearnDependence;
import com.fz.module.customlearn.common.ViewModelFactory;
import com.fz.module.service.router.Router;

import java.util.ArrayList;

@Route(path = "/customLearn/video")
public class VideoHostActivity extends SingleFragmentActivity<VideoHostFragment> {
    @Autowired(name = "/dependenceCustomLearn/customLearn")
    CustomLearnDependence mCustomLearnDependence;

    @Autowired
    String routeId;
    @Autowired
    boolean isContinue;
    @Autowired
    boolean isNeedReview;
    @Autowired
    int reviewCount;
    @Autowired
    Object nextList;
    @Autowired
    Object reviewList;

    private VideoHostViewModel viewModel;
    private DubService dubService;
    private GradeEngine gradeEngine;
    private long startTime;

    @Override
    protected VideoHostFragment createFragment() {
        return new VideoHostFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this, 1.0F);
        SystemBarHelper.tintStatusBar(this, 0, 0.0F);
        Router.getInstance().inject(this);
        dubService = DubService.Factory.getInstance().createService();
        dubService.stop();
        gradeEngine = mCustomLearnDependence.getGradeEngine();

        viewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getSharedInstance()).get(VideoHostViewModel.class);
        viewModel.setRouteId(routeId);
        viewModel.setDubService(dubService);
        viewModel.setGradeEngine(gradeEngine);
        viewModel.setContinue(isContinue);
        viewModel.setIsNeedReview(isNeedReview);
        viewModel.setReviewCount(reviewCount);
        // Only one list reaches the view model: reviewList in review mode, nextList otherwise. The
        // cast expects an ArrayList, and a null is passed on as null.
        viewModel.setNextList((ArrayList) (isNeedReview ? reviewList : nextList));
        // Marks the start of the span reported in onDestroy.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dubService.stop();
        gradeEngine.destroy();
        // Elapsed milliseconds are truncated to whole seconds, for example 125,400 ms is reported
        // as 125.
        viewModel.reportLearnDuration((int) ((System.currentTimeMillis() - startTime) / 1000));
    }
}
