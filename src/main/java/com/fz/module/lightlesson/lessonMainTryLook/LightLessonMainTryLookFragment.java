/*
 * Shows a course's trial lessons in a vertical list and records browse and click events. The
 * presenter owns the lesson list: initContentViews builds the adapter on presenter.getLessons(),
 * and the presenter appends to that list. showLessons then swaps the placeholder for the content
 * and calls notifyDataSetChanged. A tap opens the lesson detail with the course level, the alias
 * flag and whether the lesson starts today, then logs the click.
 */
package com.fz.module.lightlesson.lessonMainTryLook;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.LightLessonRouter;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.lessonHome.LessonHomeLesson;
import com.fz.module.lightlesson.lessonHome.LessonHomeLessonVH;
import com.fz.module.lightlesson.lessonMain.bean.FZClassTaskEntity;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

public class LightLessonMainTryLookFragment extends MvpFragment<LightLessonMainTryLookContact$Presenter>
        implements LightLessonMainTryLookContact$View {


    /**
     * Covers the loading, empty and error states. It is created in initContentViews, so the show
     * methods need that method to have run first.
     */
    private IPlaceHolderView placeHolderView;

    private CommonRecyclerAdapter<LessonHomeLesson> lessonAdapter;
    private String courseId;
    private String title;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    /**
     * Stays false until showLessons runs; after that it is true unless the entity's content_type
     * is "1".
     */
    private boolean showAlias;


    /**
     * The today flag is true when the lesson's start time, which the presenter builds from
     * create_time, falls on the same day as the current time.
     */
    private void onItemClick(View view, int pos) {
        LessonHomeLesson lesson = lessonAdapter.getItem(pos);
        if (lesson != null) {
            LightLessonRouter.openLessonDetail(courseId, lesson.getLessonId(), true, FZUtils.isSameDay(System.currentTimeMillis(), lesson.getStartTime()), showAlias, presenter.getLevel(), "课程列表");
            trackLessonClick(lesson.getLessonId());
        }


    }


    /**
     * Arguments use the keys "course_id" and "title", which onCreate reads back.
     */
    public static LightLessonMainTryLookFragment newInstance(String title, String courseId) {
        Bundle bundle = new Bundle();
        bundle.putString("course_id", courseId);
        bundle.putString("title", title);
        LightLessonMainTryLookFragment fragment = new LightLessonMainTryLookFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void trackBrowse(){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("light_course_id", courseId);
        mTrackService.trackEvent("light_course_audition_list_browse", paramsMap);
    }

    private void trackLessonClick(String classId){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("light_course_id", courseId);
        paramsMap.put("light_class_id", classId);
        mTrackService.trackEvent("light_course_audition_list_click", paramsMap);
    }


    /**
     * No data is passed to the adapter here; it redraws the list the presenter has already filled.
     */
    @Override
    public void showLessons(FZClassTaskEntity classTaskEntity) {
        placeHolderView.showContent();
        lessonAdapter.notifyDataSetChanged();
        // A null content_type also yields true.
        showAlias = !"1".equals(classTaskEntity.content_type);
    }

    @Override
    public void showError() {
        placeHolderView.showError();
    }

    @Override
    public void showLoading() {
        placeHolderView.showLoading();
    }

    @Override
    public void showEmpty() {
        placeHolderView.showEmpty();
    }

    /**
     * Router injection is done here, ahead of initContentViews, whose trackBrowse uses
     * mTrackService. Without arguments, courseId and title stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            courseId = bundle.getString("course_id");
            title = bundle.getString("title");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_lightlesson_fragment_main_try_look;
    }


    /**
     * The presenter must already be set, since both the adapter's list and the placeholder view
     * come from it.
     */
    @Override
    protected void initContentViews() {
        titleView.setText(title);
        RelativeLayout layout_root = rootView.findViewById(R.id.layout_root);

        RecyclerView mRvList = rootView.findViewById(R.id.rv_study_dayList);
        mRvList.setLayoutManager(new LinearLayoutManager(activity));
        lessonAdapter = new CommonRecyclerAdapter<LessonHomeLesson>(presenter.getLessons()) {

            @Override
            public BaseViewHolder<LessonHomeLesson> createViewHolder(int viewType) {
                return new LessonHomeLessonVH<LessonHomeLesson>();
            }

        };
        lessonAdapter.setOnItemClickListener((view, i) -> onItemClick(view, i));
        mRvList.setAdapter(lessonAdapter);

        // Added to layout_root after the list, so in that RelativeLayout it is drawn above the
        // list.
        placeHolderView = Injection.createPlaceHolderView(activity, presenter);
        layout_root.addView(placeHolderView.getView());
        // Logged once each time the content views are created, with the course id.
        trackBrowse();


    }
}
