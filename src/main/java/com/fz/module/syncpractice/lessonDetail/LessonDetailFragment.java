/*
 * Shows one lesson: its practice parts as a list, two extra part buttons, and a two-column grid of
 * recommended courses. onCreate injects the routed services and reads ids and titles from the
 * arguments. refreshDetail filters the lesson parts into entityList by lesson type, rebuilds both
 * adapters and sets the oralCombatTypeText badge. Each click looks up the part id for its type
 * with findPartValue, opens the matching screen through SyncPracticeRouter or the dependence
 * service, and logs a tracking event. From the second resume on, onResume asks the presenter to
 * subscribe again.
 */
package com.fz.module.syncpractice.lessonDetail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.service.TrackService;
import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.SyncPracticeRouter;
import com.fz.module.syncpractice.lessonDetail.data.LessonDetailEntity;
import com.fz.module.syncpractice.service.SyncPracticeDependence;
import com.fz.module.syncpractice.service.SyncPracticeService;
import com.fz.module.syncpractice.view.viewholder.LessonDetailViewHolder;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LessonDetailFragment extends MvpFragment<LessonDetailContract$Presenter> implements View.OnClickListener, LessonDetailContract$View {
    private Context context;

    // recycler
    private RecyclerView videoRecycler;
    private CommonRecyclerAdapter<LessonDetailEntity.RecommendCourseEntity> videoAdapter;
    private CommonRecyclerAdapter<LessonDetailEntity.LessonPartEntity> detailAdapter;

    private RecyclerView detailRecycler;
    /**
     * Rows for detailAdapter. The adapter is given this same list instance, and the row click
     * handler indexes it by position, so it must be filled before initAdapter runs.
     */
    private List<LessonDetailEntity.LessonPartEntity> entityList = new ArrayList<>();

    private ConstraintLayout challengeYourselfLayout;
    private TextView challengeYourselfText;
    private TextView oralCombatText;
    private TextView oralCombatTypeText;

    /**
     * Filled by readArguments. They are empty strings when a key is missing and null when the
     * fragment has no arguments at all.
     */
    private String lessonId;
    private String unitId;
    private String bookId;
    private String bookTitle;
    private String unitTitle;
    private String lessonTitle;
    private String albumId;
    private String albumTitle;

    /**
     * Filled by ARouter.getInstance().inject in onCreate, before any click handler can use them.
     */
    @Autowired(name = "/dependenceSyncPractice/syncPractice")
    SyncPracticeDependence mDependence;
    @Autowired(name = "/serviceSyncPractice/syncPractice")
    SyncPracticeService mSyncPracticeService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    private ConstraintLayout videoRecycleLayout;

    /**
     * Lets onResume skip presenter.subscribe on the first resume and call it on every later one.
     */
    private boolean hasResumed = false;

    //返回第一个对应类型 PartId
    private String findPartValue(String specialCode) {
        // Returns the literal "error_part_type" when no entity is loaded or no part has the type.
        // Every caller compares against that literal, so the two must stay identical.
        if (presenter.getEntity() == null) {
            return "error_part_type";
        }
        // Scans the full lesson part list, not entityList, and takes the first match. With two
        // parts of type "1", a click on either row opens the first part's id.
        for (LessonDetailEntity.LessonPartEntity entity : presenter.getEntity().getLessonPart()) {
            if (specialCode.equals(entity.getPartType())) {
                return entity.getPartId();
            }
        }
        return "error_part_type";
    }

    /**
     * Needs a loaded entity, since it calls getEntity() without a null check. Example for lesson
     * type "1" with parts of types 1, 4, 2, 5, 3: entityList becomes [1, 2, 3] in that order, and
     * the type-4 and type-5 buttons are shown. Lesson type "2" keeps only types 6 and 7 and sets a
     * fixed title. Any other lesson type adds no rows and leaves the title unchanged.
     */
    private void initDetail() {
        LessonDetailEntity entity = presenter.getEntity();
        if ("1".equals(entity.getLessonType())) {
            titleView.setText(entity.getLessonTitle());
            challengeYourselfLayout.setVisibility(View.VISIBLE);
            for (LessonDetailEntity.LessonPartEntity partEntity : presenter.getEntity().getLessonPart()) {
                String partType = partEntity.getPartType();
                if ("4".equals(partType)) {
                    // Types 4 and 5 become standalone buttons rather than list rows.
                    challengeYourselfText.setVisibility(View.VISIBLE);
                } else if ("5".equals(partType)) {
                    oralCombatText.setVisibility(View.VISIBLE);
                } else if ("1".equals(partType) || "2".equals(partType) || "3".equals(partType)) {
                    entityList.add(partEntity);
                }
            }
        } else if ("2".equals(entity.getLessonType())) {
            titleView.setText("单元测试");
            for (LessonDetailEntity.LessonPartEntity partEntity : presenter.getEntity().getLessonPart()) {
                String partType = partEntity.getPartType();
                if ("6".equals(partType) || "7".equals(partType)) {
                    entityList.add(partEntity);
                }
            }
        }
    }

    private void initAdapter() {
        // Both adapters are built anew on each refresh; this one is handed the entity's
        // recommended course list.
        videoAdapter = new CommonRecyclerAdapter<LessonDetailEntity.RecommendCourseEntity>(presenter.getEntity().getRecommendCourse()) {
            @Override
            public BaseViewHolder<LessonDetailEntity.RecommendCourseEntity> createViewHolder(int viewType) {
                return new CourseVideoViewHolder<>();
            }

        };
        videoAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LessonDetailEntity.RecommendCourseEntity entity = videoAdapter.getItem(position);
                // Courses without a course id are ignored: no screen opens and no event is logged.
                if (!FZUtils.isEmptyString(entity.getCourseId())) {
                    mDependence.openOriginalVideo(activity, entity.getCourseId());
                    trackCourseClick(entity.getCourseId(), entity.getTitle(), albumId, albumTitle, unitTitle, lessonTitle);
                }
            }
        });
        // Two columns, matching CourseVideoViewHolder's spanCount, which its padding and cover
        // height depend on.
        videoRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        videoRecycler.setAdapter(videoAdapter);

        detailAdapter = new CommonRecyclerAdapter<LessonDetailEntity.LessonPartEntity>(entityList) {
            @Override
            public BaseViewHolder<LessonDetailEntity.LessonPartEntity> createViewHolder(int viewType) {
                return new LessonDetailViewHolder<>();
            }
        };
        detailRecycler.setLayoutManager(new LinearLayoutManager(context));
        detailRecycler.setAdapter(detailAdapter);
        detailAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is an index into entityList, the list backing detailAdapter.
                String partType = entityList.get(position).getPartType();
                if ("1".equals(partType)) {
                    // Each branch ignores the click when the lesson has no part of that type.
                    // Otherwise it passes the first such part's id to the route.
                    if ("error_part_type".equals(findPartValue("1"))) {
                        return;
                    }
                    SyncPracticeRouter.navigateToWordFollowUp(bookId, unitId, lessonId, findPartValue("1"), bookTitle, unitTitle, lessonTitle);
                    trackPartClick("学单词", albumId, albumTitle, unitTitle, lessonTitle);
                } else if ("2".equals(partType)) {
                    if ("error_part_type".equals(findPartValue("2"))) {
                        return;
                    }
                    SyncPracticeRouter.navigateToSentenceFollowUp(bookId, unitId, lessonId, findPartValue("2"), bookTitle, unitTitle, lessonTitle);
                    trackPartClick("练口语", albumId, albumTitle, unitTitle, lessonTitle);
                } else if ("3".equals(partType)) {
                    if ("error_part_type".equals(findPartValue("3"))) {
                        return;
                    }
                    SyncPracticeRouter.navigateToBasePractice(bookId, unitId, lessonId, findPartValue("3"), bookTitle, unitTitle, lessonTitle);
                    trackPartClick("做练习", albumId, albumTitle, unitTitle, lessonTitle);
                } else if ("6".equals(partType)) {
                    if ("error_part_type".equals(findPartValue("6"))) {
                        return;
                    }
                    SyncPracticeRouter.navigateToBaseTest(bookId, unitId, lessonId, findPartValue("6"), bookTitle, unitTitle, lessonTitle);
                    trackPartClick("小试牛刀", albumId, albumTitle, unitTitle, lessonTitle);
                } else if ("7".equals(partType)) {
                    if ("error_part_type".equals(findPartValue("7"))) {
                        return;
                    }
                    // Type 7 reports the lesson as selected before navigating, as the type-4
                    // button does.
                    presenter.reportLessonSelected(lessonId);
                    SyncPracticeRouter.navigateToUpTest(bookId, unitId, lessonId, findPartValue("7"), bookTitle, unitTitle, lessonTitle);
                    trackPartClick("难点攻克", albumId, albumTitle, unitTitle, lessonTitle);
                }
            }
        });
    }

    private void flushOralCombatType() {
        // albumIsbuy 1 takes precedence and hides the badge whatever isNeedbuy holds. Otherwise
        // isNeedbuy "1" and "2" each set their own text and background, and any other value leaves
        // the badge as it was.
        if (presenter.getEntity().getAlbumIsbuy() == 1) {
            oralCombatTypeText.setVisibility(View.GONE);
        } else if ("1".equals(presenter.getEntity().getIsNeedbuy())) {
            oralCombatTypeText.setText("付费视频");
            oralCombatTypeText.setBackgroundResource(R.drawable.module_sync_practice_bg_oval_c1);
            oralCombatTypeText.setVisibility(View.VISIBLE);
        } else if ("2".equals(presenter.getEntity().getIsNeedbuy())) {
            oralCombatTypeText.setText("免费试用");
            oralCombatTypeText.setBackgroundResource(R.drawable.module_sync_practice_bg_oval_ffb13c);
            oralCombatTypeText.setVisibility(View.VISIBLE);
        }
    }

    private void onFeedbackClick(View view) {
        // Feedback is opened with the unit and book ids only; the lesson id is not passed.
        mDependence.openFeedback(activity, unitId, bookId);
        trackPartClick("反馈", albumId, albumTitle, unitTitle, lessonTitle);

    }

    /**
     * Argument keys must match those read in readArguments. partId is stored under "part_id", but
     * no field of this class keeps it.
     */
    public static LessonDetailFragment newInstance(String lessonId, String unitId, String bookId, String partId, String bookTitle, String unitTitle, String lessonTitle, String albumId, String albumTitle) {
        Bundle args = new Bundle();
        args.putString("lesson_id", lessonId);
        args.putString("unit_id", unitId);
        args.putString("book_id", bookId);
        args.putString("book_title", bookTitle);
        args.putString("unit_title", unitTitle);
        args.putString("lesson_title", lessonTitle);
        args.putString("part_id", partId);
        args.putString("album_id", albumId);
        args.putString("album_title", albumTitle);
        LessonDetailFragment fragment = new LessonDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        // Without arguments, the id and title fields stay null rather than empty.
        if (arguments == null) {
            return;
        }
        lessonId = arguments.getString("lesson_id", "");
        unitId = arguments.getString("unit_id", "");
        bookId = arguments.getString("book_id", "");
        bookTitle = arguments.getString("book_title", "");
        unitTitle = arguments.getString("unit_title", "");
        lessonTitle = arguments.getString("lesson_title", "");
        arguments.getString("part_id", "");
        albumId = arguments.getString("album_id", "");
        albumTitle = arguments.getString("album_title", "");
    }

    /**
     * location is the label of the clicked entry; the album, unit and lesson values describe the
     * current lesson.
     */
    private void trackPartClick(String location, String albumId, String albumTitle, String unitTitle, String lessonTitle) {
        Map<String, Object> map = new HashMap<>();
        map.put("click_location", location);
        map.put("album_id", albumId);
        map.put("album_title", albumTitle);
        map.put("unit_title", unitTitle);
        map.put("lesson_title", lessonTitle);
        mTrackService.trackEvent("exercise_lesson_click", map);
    }

    /**
     * Logs a tap on a recommended course with its id and title plus the current lesson context.
     */
    private void trackCourseClick(String course_id, String course_title, String album_id, String album_title, String unit_title, String lesson_title) {
        Map<String, Object> map = new HashMap<>();
        map.put("nterbehavior", "点击");
        map.put("course_id", course_id);
        map.put("course_title", course_title);
        map.put("album_id", album_id);
        map.put("album_title", album_title);
        map.put("unit_title", unit_title);
        map.put("lesson_title", lesson_title);
        mTrackService.trackEvent("exercise_lesson_course", map);
    }

    @Override
    public void refreshDetail() {
        // Cleared first because initDetail only appends, so a repeated refresh would otherwise
        // list the same parts twice.
        entityList.clear();
        initDetail();
        if (presenter.getEntity().getRecommendCourse().size() == 0) {
            videoRecycleLayout.setVisibility(View.GONE);
        } else {
            videoRecycleLayout.setVisibility(View.VISIBLE);
        }
        // Must follow initDetail so that the new detail adapter sees the filled entityList.
        initAdapter();
        flushOralCombatType();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void finishLoadMore(boolean isEnd) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before readArguments and before any view exists, so the services are in
        // place by the time a click handler uses them.
        ARouter.getInstance().inject(this);
        readArguments();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag; each later resume reloads through
        // presenter.subscribe.
        if (hasResumed) {
            presenter.subscribe();
        }
        hasResumed = true;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_sync_practice_fragment_lesson_detail;
    }

    @Override
    protected void initContentViews() {
        context = getContext();

        // The title bar's right-hand text acts as the feedback button.
        rightTitleView.setText(R.string.module_sync_practice_feedback);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setOnClickListener(this::onFeedbackClick);
        videoRecycler = rootView.findViewById(R.id.video_recycle);
        detailRecycler = rootView.findViewById(R.id.detail_recycle);
        challengeYourselfLayout = rootView.findViewById(R.id.challenge_yourself_layout);

        challengeYourselfText = rootView.findViewById(R.id.challenge_yourself);
        oralCombatText = rootView.findViewById(R.id.oral_combat);
        oralCombatTypeText = rootView.findViewById(R.id.oral_combat_type);
        videoRecycleLayout = rootView.findViewById(R.id.video_recycle_layout);
        challengeYourselfText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when the lesson has no type-4 part.
                if ("error_part_type".equals(findPartValue("4"))) {
                    return;
                } else {
                    presenter.reportLessonSelected(lessonId);
                    SyncPracticeRouter.navigateToUpPractice(bookId, unitId, lessonId, findPartValue("4"), bookTitle, unitTitle, lessonTitle);
                    trackPartClick("能力提升", albumId, albumTitle, unitTitle, lessonTitle);
                }
            }
        });
        oralCombatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the id of the first type-5 part. This handler has no check, so when there
                // is no such part the literal "error_part_type" is passed on as is.
                mDependence.openSyncPracticeVideo(activity, presenter.getEntity().getShowId(), findPartValue("5"));
                trackPartClick("口语实战", albumId, albumTitle, unitTitle, lessonTitle);
            }
        });
    }

    @Override
    public void finishRefresh() {

    }
}
