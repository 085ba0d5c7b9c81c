/*
 * Shows one unit's practice list and turns taps into navigation and tracking calls. The presenter
 * drives it through showLoading, showUnitPractice and showError. showUnitPractice stores the
 * UnitPracticeData that every click handler later reads, and it either builds the adapter on the
 * first call or swaps in new items on later calls. Items map to view types 1–4 and matching view
 * holders. Their listeners call SyncPracticeRouter or the dependence service, record a pending
 * lesson id on the presenter for some targets, and send an exercise_unit_click event. The injected
 * services must be set in onCreate before any tap.
 */
package com.fz.module.syncpractice.unitPractice;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.syncpractice.Injection;
import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.SyncPracticeRouter;
import com.fz.module.syncpractice.common.ui.ErrorViewHolder;
import com.fz.module.syncpractice.service.SyncPracticeDependence;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * MvpFragment supplies titleView, rightTitleView, rootView, activity and presenter, which are used
 * throughout without being declared here.
 */
public class UnitPracticeFragment extends MvpFragment<UnitPracticeContract$Presenter> implements UnitPracticeContract$View {

    /**
     * Loading, error and content placeholder, created in initContentViews and switched by the
     * three show methods alongside contentView.
     */
    private IPlaceHolderView placeHolderView;
    private View contentView;

    private RecyclerView recyclerView;
    private TextView unitTitleView;

    /**
     * Null until the first showUnitPractice; that null check is how the method tells a first load
     * from a refresh.
     */
    private CommonRecyclerAdapter<Object> adapter;

    @Autowired(name = "/dependenceSyncPractice/syncPractice")
    SyncPracticeDependence mDependence;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    /**
     * Latest data from the presenter, null until content is first shown, so every handler that
     * reads it is reachable only after showUnitPractice.
     */
    private UnitPracticeData unitData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mDependence and mTrackService rely on this injection, and every click handler and
        // tracking call below uses one of them.
        Router.getInstance().inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_sync_practice_fragment_unit_practice;
    }

    @Override
    protected void initContentViews() {
        titleView.setText(R.string.module_sync_practice_unit_practice);
        rightTitleView.setText(R.string.module_sync_practice_feedback);
        rightTitleView.setVisibility(View.VISIBLE);

        // The placeholder is appended to layout_root beside layout_content rather than replacing
        // it, so the show methods must toggle both views.
        ViewGroup rootView = this.rootView.findViewById(R.id.layout_root);
        unitTitleView = this.rootView.findViewById(R.id.tv_unit_title);
        recyclerView = this.rootView.findViewById(R.id.rv_content);
        contentView = this.rootView.findViewById(R.id.layout_content);
        placeHolderView = Injection.createEmptyView(activity, presenter);
        rootView.addView(placeHolderView.getView());
    }

    /**
     * Opens feedback for the current unit by its title and id, then logs a unit-level click with
     * the feedback label; unitData is set because this listener is only attached in
     * showUnitPractice.
     */
    private void onFeedbackClick(View view) {
        mDependence.openFeedback(activity, unitData.getUnitTitle(), unitData.getUnitId());
        trackUnitClick("反馈", unitData.getBookTitle(), unitData.getBookId());
    }

    /**
     * Lessons and unit tests flip only their own selected flag and redraw the whole list, so other
     * rows keep their flags; the learning report opens a web page with its title and is tracked;
     * other item types do nothing.
     */
    private void onItemClick(View view, int position) {
        Object data = adapter.getItem(position);
        // 正常功课
        if (data instanceof NormalLessonVH.Lesson) {
            NormalLessonVH.Lesson lesson = (NormalLessonVH.Lesson) data;
            lesson.setSelected(!lesson.isSelected());
            adapter.notifyDataSetChanged();
            return;
        }

        // 单元测试
        if (data instanceof UnitTestVH.UnitTest) {
            UnitTestVH.UnitTest unitTest = (UnitTestVH.UnitTest) data;
            unitTest.setSelected(!unitTest.isSelected());
            adapter.notifyDataSetChanged();
            return;
        }

        // 学习报告
        if (data instanceof LearnReportVH.LearnReport) {
            LearnReportVH.LearnReport learnReport = (LearnReportVH.LearnReport) data;
            mDependence.openWebPage(activity, learnReport.getTitle());
            trackUnitClick("学习报告", unitData.getBookTitle(), unitData.getBookId());
        }
    }

    /**
     * Forwards a null lesson title, so only lesson-level clicks carry lesson_title; callers put
     * the book title and book id into the exerciseTitle and unitTitle slots.
     */
    private void trackUnitClick(String clickLocation, String exerciseTitle, String unitTitle) {
        trackLessonClick(clickLocation, exerciseTitle, unitTitle, null);
    }

    /**
     * For example, a base-practice tap sends click_location, exercise_title, unit_title and
     * lesson_title, while a unit-level click leaves out lesson_title whenever isEmptyString
     * reports it empty.
     */
    private void trackLessonClick(String clickLocation, String exerciseTitle, String unitTitle,
                                  String lessonTitle) {
        Map<String, Object> params = new HashMap<>();
        params.put("click_location", clickLocation);
        params.put("exercise_title", exerciseTitle);
        params.put("unit_title", unitTitle);
        if (!FZUtils.isEmptyString(lessonTitle)) {
            params.put("lesson_title", lessonTitle);
        }
        mTrackService.trackEvent("exercise_unit_click", params);
    }

    @Override
    public void showUnitPractice(UnitPracticeData practiceData) {
        // Stored in the field rather than captured, so the adapter listeners built on the first
        // call read the newest data after later refreshes.
        this.unitData = practiceData;

        // Reverses showLoading: the placeholder shows content and layout_content becomes visible
        // again.
        placeHolderView.showContent();
        contentView.setVisibility(View.VISIBLE);

        unitTitleView.setText(unitData.getBookId());
        // Attached only now because onFeedbackClick dereferences unitData.
        rightTitleView.setOnClickListener(this::onFeedbackClick);

        // The first call builds the adapter and wires the RecyclerView; later calls only pass the
        // new items to setDatas and keep the same adapter and listeners.
        if (adapter == null) {
            adapter = new CommonRecyclerAdapter<Object>(unitData.getItems()) {
                @Override
                public BaseViewHolder<Object> createViewHolder(int viewType) {
                    // These cases must stay in step with getItemViewType below: 1 is a lesson, 2 a
                    // unit test, 3 the report and 4 the more-learning entries; any other type
                    // falls through to ErrorViewHolder.
                    switch (viewType) {
                        case 1:
                            return new NormalLessonVH(new NormalLessonVH.NormalLessonListener() {
                                @Override
                                public void onBasePracticeClick(NormalLessonVH.Part.BasePractice basePractice,
                                                                NormalLessonVH.Lesson lesson) {
                                    // Records which lesson was opened so the presenter can save it
                                    // as the last lesson when the update event arrives; sentence
                                    // strengthen and word follow-up below do not record it.
                                    presenter.setPendingLessonId(lesson.getId());
                                    SyncPracticeRouter.navigateToBasePractice(unitData.getUnitId(),
                                            unitData.getUnitTitle(), lesson.getId(), basePractice.getText(),
                                            unitData.getBookTitle(), unitData.getBookId(), lesson.getTitle());
                                    trackLessonClick("基础练习", unitData.getBookTitle(), unitData.getBookId(), lesson.getTitle());
                                }

                                @Override
                                public void onUpPracticeClick(NormalLessonVH.Part.UpPractice upPractice,
                                                              NormalLessonVH.Lesson lesson) {
                                    presenter.setPendingLessonId(lesson.getId());
                                    SyncPracticeRouter.navigateToUpPractice(unitData.getUnitId(),
                                            unitData.getUnitTitle(), lesson.getId(), upPractice.getText(),
                                            unitData.getBookTitle(), unitData.getBookId(), lesson.getTitle());
                                    trackLessonClick("提升练习", unitData.getBookTitle(), unitData.getBookId(), lesson.getTitle());
                                }

                                @Override
                                public void onSentenceStrengthenClick(NormalLessonVH.Part.SentenceStrengthen sentenceStrengthen,
                                                                      NormalLessonVH.Lesson lesson) {
                                    SyncPracticeRouter.navigateToSentenceFollowUp(unitData.getUnitId(),
                                            unitData.getUnitTitle(), lesson.getId(), sentenceStrengthen.getText(),
                                            unitData.getBookTitle(), unitData.getBookId(), lesson.getTitle());
                                    trackLessonClick("句型巩固", unitData.getBookTitle(), unitData.getBookId(), lesson.getTitle());
                                }

                                @Override
                                public void onWordFollowUpClick(NormalLessonVH.Part.WordFollowUp wordFollowUp,
                                                                NormalLessonVH.Lesson lesson) {
                                    SyncPracticeRouter.navigateToWordFollowUp(unitData.getUnitId(),
                                            unitData.getUnitTitle(), lesson.getId(), wordFollowUp.getText(),
                                            unitData.getBookTitle(), unitData.getBookId(), lesson.getTitle());
                                    trackLessonClick("单词跟读", unitData.getBookTitle(), unitData.getBookId(), lesson.getTitle());
                                }

                                @Override
                                public void onDubPracticeClick(NormalLessonVH.Part.DubPractice dubPractice,
                                                               NormalLessonVH.Lesson lesson) {
                                    presenter.setPendingLessonId(lesson.getId());
                                    // Dub practice opens through the dependence service with the
                                    // part's dub text and text instead of SyncPracticeRouter, but
                                    // it still records the pending lesson.
                                    mDependence.openSyncPracticeVideo(activity, dubPractice.getDubText(), dubPractice.getText());
                                    trackLessonClick("配音练习", unitData.getBookTitle(), unitData.getBookId(), lesson.getTitle());
                                }
                            });
                        case 2:
                            return new UnitTestVH(new UnitTestVH.UnitTestListener() {
                                @Override
                                public void onBaseTestClick(UnitTestVH.UnitTest unitTest) {
                                    // Unit tests use the same pending-id mechanism with the test's
                                    // own id, and they are tracked as unit-level clicks without a
                                    // lesson title.
                                    presenter.setPendingLessonId(unitTest.getId());
                                    SyncPracticeRouter.navigateToBaseTest(unitData.getUnitId(),
                                            unitData.getUnitTitle(), unitTest.getId(), unitTest.getBaseTest().getName(),
                                            unitData.getBookTitle(), unitData.getBookId(), unitTest.getTitle());
                                    trackUnitClick("基础测试", unitData.getBookTitle(), unitData.getBookId());
                                }

                                @Override
                                public void onUpTestClick(UnitTestVH.UnitTest unitTest) {
                                    presenter.setPendingLessonId(unitTest.getId());
                                    SyncPracticeRouter.navigateToUpTest(unitData.getUnitId(),
                                            unitData.getUnitTitle(), unitTest.getId(), unitTest.getPowerUp().getName(),
                                            unitData.getBookTitle(), unitData.getBookId(), unitTest.getTitle());
                                    trackUnitClick("能力提升", unitData.getBookTitle(), unitData.getBookId());
                                }
                            });
                        case 3:
                            return new LearnReportVH();
                        case 4:
                            return new UnitMoreVH(new UnitMoreVH.UnitMoreListener() {
                                @Override
                                public void onWordReviewClick(UnitMoreVH.UnitMore unitMore) {
                                    // A review screen opens only when its count is above zero;
                                    // with a count of zero the tap does nothing, including no
                                    // tracking.
                                    if (unitMore.getWordReviewCount() > 0) {
                                        SyncPracticeRouter.navigateToWordReview(unitData.getUnitId(),
                                                unitData.getUnitTitle(), unitData.getBookTitle(), unitData.getBookId());
                                        trackUnitClick("单词复习", unitData.getBookTitle(), unitData.getBookId());
                                    }
                                }

                                @Override
                                public void onSentenceReviewClick(UnitMoreVH.UnitMore unitMore) {
                                    if (unitMore.getSentenceReviewCount() > 0) {
                                        SyncPracticeRouter.navigateToSentenceReview(unitData.getUnitId(),
                                                unitData.getUnitTitle(), unitData.getBookTitle(), unitData.getBookId());
                                        trackUnitClick("句型复习", unitData.getBookTitle(), unitData.getBookId());
                                    }
                                }

                                @Override
                                public void onErrorBookClick(UnitMoreVH.UnitMore unitMore) {
                                    mDependence.openWebPage(activity, unitMore.getTitle());
                                    trackUnitClick("错题本", unitData.getBookTitle(), unitData.getBookId());
                                }
                            });
                    }
                    // Reached for any view type outside 1–4.
                    return new ErrorViewHolder<>();
                }

                @Override
                public int getItemViewType(int position) {
                    Object data = getItem(position);
                    if (data instanceof NormalLessonVH.Lesson) {
                        return 1;
                    }
                    if (data instanceof UnitTestVH.UnitTest) {
                        return 2;
                    }
                    if (data instanceof LearnReportVH.LearnReport) {
                        return 3;
                    }
                    if (data instanceof UnitMoreVH.UnitMore) {
                        return 4;
                    }

                    // An item of any other class takes the default type, which createViewHolder
                    // maps to ErrorViewHolder unless that value is 1–4.
                    return super.getItemViewType(position);
                }
            };
            // Row taps go to onItemClick; the layout manager and adapter are set only here, on the
            // first load.
            adapter.setOnItemClickListener(this::onItemClick);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setDatas(unitData.getItems());
        }
    }

    @Override
    public void showError() {
        // contentView is left as it is; every presenter load calls showLoading first, which has
        // already hidden it, so only the error placeholder shows.
        placeHolderView.showError();
    }

    @Override
    public void showLoading() {
        // Hides the content before the placeholder switches to loading; showUnitPractice reverses
        // both steps.
        contentView.setVisibility(View.GONE);
        placeHolderView.showLoading();
    }

}
