/*
 * Hosts the comment-detail screen as a single fragment reached through the route
 * "/miniVideo/commentDetail". onCreate first injects the annotated fields from the launch Intent
 * and the router. It then copies the comment, course, report URL and author values into a
 * ViewModel held in this activity's ViewModelStore, and finally reports one page-browse event.
 */
package com.fz.module.minivideo.detail.comment.detail;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.minivideo.common.ViewModelFactory;
import com.fz.module.minivideo.detail.comment.MiniVideoComment;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/miniVideo/commentDetail")
public class CommentDetailActivity extends SingleFragmentActivity<CommentDetailFragment> {

    @Autowired
    MiniVideoComment miniVideoComment;

    @Autowired
    String courseId;

    @Autowired
    String reportUrl;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @Autowired
    String authorId;

    @Override
    protected CommentDetailFragment createFragment() {
        return new CommentDetailFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the steps below, which read the annotated fields; without it
        // mTrackService would still be null when trackEvent is called.
        Router.getInstance().inject(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0.0F);
        SystemBarHelper.setStatusBarDarkMode(this);
        // The ViewModel lives in the activity's own store, so it survives a configuration change
        // and the setters simply rewrite the same values from the Intent on recreation.
        CommentDetailViewModel mViewModel = new ViewModelProvider(getViewModelStore(),
                ViewModelFactory.getInstance()).get(CommentDetailViewModel.class);
        mViewModel.setMiniVideoComment(miniVideoComment);
        mViewModel.setCourseId(courseId);
        mViewModel.setReportUrl(reportUrl);
        mViewModel.setAuthorId(authorId);

        // The page, action and source labels go to trackEvent unchanged under the event name
        // "app_page_browse".
        Map<String, Object> eventTrack = new HashMap<>();
        eventTrack.put("page", "评论详情");
        eventTrack.put("event_type", "浏览");
        eventTrack.put("page_from", "小视频");
        mTrackService.trackEvent("app_page_browse", eventTrack);
    }
}
