/*
 * Shows one course's study progress. initContentViews reads the statistics from the fragment
 * arguments into labels and decides which sections are visible. It also adds a placeholder view
 * that showLoading, showEmpty and showError switch between states. When the presenter delivers the
 * course progress list, showCourseProgress sets up a calendar spanning the months of the first and
 * last entries. Tapping a day with a lesson opens a hint dialog whose study action opens that
 * lesson. Button clicks go through onClick, which records most of them through the presenter
 * before routing to the works, feedback, renewal or level pages. The presenter is attached from
 * outside through setPresenter, and mDependence is filled in onCreate.
 */
package com.fz.module.lightlesson.lessonStudyProgress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.LightLessonRouter;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.calenderview.bean.DateBean;
import com.fz.module.lightlesson.common.ui.calenderview.listener.OnPagerChangeListener;
import com.fz.module.lightlesson.common.ui.calenderview.listener.OnSingleChooseListener;
import com.fz.module.lightlesson.common.ui.calenderview.utils.CalendarUtil;
import com.fz.module.lightlesson.common.ui.calenderview.weiget.CalendarView;
import com.fz.module.lightlesson.common.ui.dialog.StudyProgressHintDialog;
import com.fz.module.lightlesson.lessonGradeSetting.LessonGradeActivity;
import com.fz.module.lightlesson.lessonStudyProgress.bean.FZCourseProgress;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.service.router.Router;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 学习进度
 */
public class LessonProgressFragment extends MvpFragment<LessonProgressContact$Presenter> implements LessonProgressContact$View, View.OnClickListener {

    /**
     * Filled through Router injection in onCreate from the path named here. onClick uses it only
     * to open course feedback.
     */
    @Autowired(name = "/dependenceLightLesson/lightLesson")
    LightLessonDependence mDependence;
    private LinearLayout contentLayout;
    /**
     * These defaults last only when there are no arguments. Bundle.getString returns null for any
     * missing key, and that null then replaces them.
     */
    private String totalDays = "0";
    private String totalSentence = "0";
    private String totalVocabulary = "0";
    private String totalStars = "0";
    private String vipDays = "0";
    private String level = "";
    private String unitName;
    private int finishCourse;
    private String allCourse;
    private TextView titleView6;
    private ScrollView scrollView;
    private TextView hintText;
    private TextView ruleTitleView;
    private View lineView;
    private TextView awardTextView;
    private TextView totalDaysView;
    private TextView cumulativeMinutesView;
    private TextView graspVocabularyView;
    private TextView graspSentenceView;
    private TextView achieveStarsView;
    private LinearLayout levelContentLayout;
    private TextView studyProgressView;
    private TextView studyAlbumView;
    private TextView studyLevelView;
    private TextView surplusDayView;
    private TextView myWorksButton;
    private TextView problemsButton;
    private TextView rechargeButton;
    private CalendarView calendarView;
    private IPlaceHolderView placeHolderView;
    /**
     * Taken when the fragment is constructed. Its first three elements are joined with dots to
     * give the calendar's initial month and selected day, in the same year.month form that
     * formatYearMonth produces.
     */
    private int[] currentDate = CalendarUtil.getCurrentDate();
    private String courseId;
    private String contentType;
    private boolean canRenewal;
    private String surplusLessons;
    private String keySpeakOutputs;
    private View classCurriculumButton;

    /**
     * Normalises the value to milliseconds with toMilliseconds, then formats it as year, dot and
     * unpadded month in the device's default time zone. A month of 7 therefore yields a string
     * ending in ".7".
     */
    public static String formatYearMonth(long time) {
        Date date = new Date(toMilliseconds(time));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.M", Locale.CHINA);
        return sdf.format(date);

    }

    /**
     * Bundle keys must match those read in initContentViews. The course id is stored under
     * "course_id", unlike the "courseId" Intent extra that the activity reads.
     */
    public static LessonProgressFragment newInstance(String total_days, String total_sentence, String total_vocabulary, String total_minutes, String total_stars, String vip_days, String min_paunch_day,
                                                     String level, int finish_course, String all_course, String unit_name, String unlock_lessones, String total_lessones, String course_id,
                                                     String content_type, boolean is_can_renewal, String surplus_lessons, String key_speak_outputs) {
        Bundle bundle = new Bundle();
        bundle.putString("total_days", total_days);
        bundle.putString("total_sentence", total_sentence);
        bundle.putString("total_vocabulary", total_vocabulary);
        bundle.putString("total_minutes", total_minutes);
        bundle.putString("total_stars", total_stars);
        bundle.putString("vip_days", vip_days);
        bundle.putString("min_paunch_day", min_paunch_day);
        bundle.putString("level", level);
        bundle.putInt("finish_course", finish_course);
        bundle.putString("all_course", all_course);
        bundle.putString("unit_name", unit_name);
        bundle.putString("unlock_lessones", unlock_lessones);
        bundle.putString("total_lessones", total_lessones);
        bundle.putString("course_id", course_id);
        bundle.putString("content_type", content_type);
        bundle.putBoolean("is_can_renewal", is_can_renewal);
        bundle.putString("surplus_lessons", surplus_lessons);
        bundle.putString("key_speak_outputs", key_speak_outputs);
        LessonProgressFragment fragment = new LessonProgressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Scales a timestamp to 13 digits (milliseconds).
     */
    public static long toMilliseconds(long time) {
        long newTime;
        String timeStr = String.valueOf(time);
        // Counts decimal digits through the string form, so a negative value also counts its minus
        // sign. For 1500000000 the length is 10 and missingDigits is 3, giving 1500000000000. Zero
        // has one digit and stays zero after scaling.
        int missingDigits = 13 - timeStr.length();
        if (missingDigits > 0) {
            // Math.pow returns a double, so the product is computed in double and cast back. A
            // 10-digit value times 1000 stays exact because it is well under 2^53.
            newTime = (long) (time * Math.pow(10, missingDigits));
        } else {
            // Covers values of 13 digits or more. With exactly 13 the divisor is 10^0, leaving the
            // value unchanged. With 16 digits it divides by 1000 and the cast drops the fraction,
            // so 1500000000123456 becomes 1500000000123.
            newTime = (long) (time / Math.pow(10, -missingDigits));
        }
        return newTime;
    }

    /**
     * Called by the presenter only for a non-empty list. It switches the placeholder to content,
     * reveals the scroll view, configures the calendar and installs listeners for month paging and
     * day taps.
     */
    @Override
    public void showCourseProgress(List<FZCourseProgress> courses) {
        placeHolderView.showContent();
        scrollView.setVisibility(View.VISIBLE);
        String classId = "";
        if (courses.size() > 0) {
            classId = courses.get(0).class_id;
        }
        // create_time is parsed as a decimal count of seconds and multiplied by 1000 before
        // formatting; a non-numeric value makes Long.parseLong throw NumberFormatException. The
        // range comes from the first and last elements, so it follows the list's order.
        String start = formatYearMonth(Long.parseLong(courses.get(0).create_time) * 1000);
        String end = formatYearMonth(Long.parseLong(courses.get(courses.size() - 1).create_time) * 1000);
        // Each setter returns the calendar, letting the calls chain, and init() is called after
        // the range, initial month, selected day and progress data are supplied.
        calendarView.setStartEndDate(start, end)
                .setInitDate(currentDate[0] + "." + currentDate[1])
                .setSingleDate(currentDate[0] + "." + currentDate[1] + "." + currentDate[2])
                .setProgressData(courses).init();
        // end has the form year.month, so with a four-digit year the substring from index 5 is
        // just the month; "yyyy.12" gives "12". The title therefore starts on the last entry's
        // month.
        String substring1 = end.substring(5);
        titleView6.setText(substring1 + "月");
        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // Index 1 of the page's date array is used as the month, matching the title set
                // above.
                titleView6.setText(date[1] + "月");
            }
        });
        calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {

            @Override
            public void onSingleChoose(View view, final DateBean dateBean) {
                presenter.trackClick("日历");
                // Every tap is tracked, but only days whose DateBean carries a lesson name open
                // the dialog.
                if (dateBean.lessonName != null) {
                    StudyProgressHintDialog dialog = new StudyProgressHintDialog(activity, dateBean.dateText, dateBean.lessonName, dateBean.coverUrl, dateBean.getStarText(), dateBean.getTimeText(), dateBean.studyStatus, new StudyProgressHintDialog.StudyListener() {
                        @Override
                        public void onStudy() {
                            // Uses the fragment's course id with the tapped day's lesson and item
                            // ids. The lesson-type boolean is true only when lessonType is exactly
                            // "1".
                            LightLessonRouter.openLessonDetail(courseId, dateBean.lessonId, false, "1".equals(dateBean.lessonType), true, dateBean.lessonItemId, "学习进度");
                        }
                    });
                    dialog.show();
                }
            }

        });
    }

    @Override
    public void showLoading() {
        placeHolderView.showLoading();
    }

    @Override
    public void showEmpty() {
        placeHolderView.showEmpty();
    }

    @Override
    public void showError() {
        placeHolderView.showError();
    }

    /**
     * Dispatches by comparing the clicked view's identity with each stored button. The works,
     * problems and renewal buttons are tracked before navigating. The class curriculum button
     * opens level modification without tracking.
     */
    @Override
    public void onClick(View view) {
        if (myWorksButton == view) {
            presenter.trackClick("查看我的作品");
            LightLessonRouter.openMyCreation(courseId, false, "学习进度");
        } else if (problemsButton == view) {
            presenter.trackClick("遇到问题");
            // Relies on mDependence having been injected in onCreate.
            mDependence.openCourseFeedback(activity, courseId);
        } else if (rechargeButton == view) {
            presenter.trackClick("我要续费");
            LightLessonRouter.openRenewLessonIntroduce(courseId, "1", 0, "学习进度续费按钮");
        } else if (classCurriculumButton == view) {
            LightLessonRouter.openModifyLevel(courseId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests the autowired injection that sets mDependence, which onClick later uses for
        // feedback.
        Router.getInstance().inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_lightlesson_fragment_study_progress;
    }

    @Override
    protected void initContentViews() {
        titleView.setText("学习进度");
        rightTitleView.setText("课程设置");
        rightTitleView.setVisibility(View.VISIBLE);
        // courseId is read when the view is clicked, so it reflects the value loaded from the
        // arguments below rather than its value when the listener was created.
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = LessonGradeActivity.newIntent(activity, courseId);
                startActivity(intent);
                presenter.trackClick("课程设置");
            }
        });
        // Missing string keys become null here; finish_course falls back to 0 and is_can_renewal
        // to false.
        if (getArguments() != null) {
            totalDays = getArguments().getString("total_days");
            totalSentence = getArguments().getString("total_sentence");
            totalVocabulary = getArguments().getString("total_vocabulary");
            getArguments().getString("total_minutes");
            totalStars = getArguments().getString("total_stars");
            vipDays = getArguments().getString("vip_days");
            level = getArguments().getString("level");
            finishCourse = getArguments().getInt("finish_course");
            allCourse = getArguments().getString("all_course");
            unitName = getArguments().getString("unit_name");
            getArguments().getString("unlock_lessones");
            getArguments().getString("total_lessones");
            courseId = getArguments().getString("course_id");
            getArguments().getString("lesson_item_id");
            contentType = getArguments().getString("content_type");
            canRenewal = getArguments().getBoolean("is_can_renewal", false);
            surplusLessons = getArguments().getString("surplus_lessons");
            keySpeakOutputs = getArguments().getString("key_speak_outputs");
        }

        titleView6 = (TextView) rootView.findViewById(R.id.title);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.layout_all);
        scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view);
        hintText = (TextView) rootView.findViewById(R.id.tv_hint);
        ruleTitleView = (TextView) rootView.findViewById(R.id.tv_title_rule);
        awardTextView = (TextView) rootView.findViewById(R.id.tv_award_txt);
        lineView = rootView.findViewById(R.id.view_line);
        calendarView = (CalendarView) rootView.findViewById(R.id.calendar);
        totalDaysView = (TextView) rootView.findViewById(R.id.tv_total_days);
        cumulativeMinutesView = (TextView) rootView.findViewById(R.id.tv_cumulative_minutes);
        graspVocabularyView = (TextView) rootView.findViewById(R.id.tv_grasp_vocabulary);
        graspSentenceView = (TextView) rootView.findViewById(R.id.tv_grasp_sentence);
        achieveStarsView = (TextView) rootView.findViewById(R.id.tv_achieve_stars);
        studyProgressView = (TextView) rootView.findViewById(R.id.tv_study_progress);
        studyLevelView = (TextView) rootView.findViewById(R.id.tv_study_level);
        studyAlbumView = (TextView) rootView.findViewById(R.id.tv_study_album);
        levelContentLayout = (LinearLayout) rootView.findViewById(R.id.level_content);
        surplusDayView = (TextView) rootView.findViewById(R.id.surplus_day);
        classCurriculumButton = rootView.findViewById(R.id.go_to_class_curriculum);
        // Shares onClick with the three buttons registered later, through a method reference
        // instead of this.
        classCurriculumButton.setOnClickListener(this::onClick);
        // Only the exact string "0" hides the rule, award text and divider. Any other value, null
        // included, shows them and puts that value into the rule text.
        if ("0".equals(vipDays)) {
            hintText.setVisibility(View.GONE);
            ruleTitleView.setVisibility(View.GONE);
            awardTextView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            hintText.setVisibility(View.VISIBLE);
            hintText.setText("规则: 本课程结束前，已完成课程至少有" + vipDays + "天获得星级包括当日与非当日星级");
            ruleTitleView.setVisibility(View.VISIBLE);
            awardTextView.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }

        // Content type "1" hides the level section. Otherwise it shows the level, the unit name
        // and progress as finishCourse/allCourse, so 3 and "10" read "3/10".
        if ("1".equals(contentType)) {
            levelContentLayout.setVisibility(View.GONE);
        } else {
            levelContentLayout.setVisibility(View.VISIBLE);
            studyLevelView.setText(level);
            studyProgressView.setText(finishCourse + "/" + allCourse);
            studyAlbumView.setText(unitName);
        }

        totalDaysView.setText(totalDays);
        graspSentenceView.setText(totalSentence);
        graspVocabularyView.setText(totalVocabulary);
        // The view named for cumulative minutes is filled from the key_speak_outputs argument.
        cumulativeMinutesView.setText(keySpeakOutputs);
        achieveStarsView.setText(totalStars);
        // The placeholder is built with the activity and with the presenter as it stands when this
        // method runs.
        placeHolderView = Injection.createPlaceHolderView(activity, presenter);
        // The placeholder sits inside contentLayout. showLoading, showEmpty, showError and
        // showCourseProgress toggle it between loading, empty, error and content.
        contentLayout.addView(placeHolderView.getView());
        surplusDayView.setText(surplusLessons);
        myWorksButton = rootView.findViewById(R.id.go_to_my_works);
        problemsButton = rootView.findViewById(R.id.have_problems);
        rechargeButton = rootView.findViewById(R.id.recharge);
        myWorksButton.setOnClickListener(this);
        problemsButton.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
        rechargeButton.setVisibility(canRenewal ? View.VISIBLE : View.GONE);
    }
}
