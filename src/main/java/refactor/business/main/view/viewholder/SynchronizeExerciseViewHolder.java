/*
 * Binds one unit of a synchronized-practice book as an expandable card with its lesson list,
 * learning status, review counts and actions. updateView stores the model in unit, which every
 * click handler reads later, and shows or hides the lesson list and bottom bar from the model's
 * expanded flag. It also rebuilds the lesson adapter. Card and study-report taps go to
 * OnSynchronizeExerciseListener, while lesson, word-review and sentence-review taps navigate
 * through SyncPracticeRouter directly. Every action except the card tap also sends an
 * exercise_unit_click event.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.syncpractice.SyncPracticeRouter;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.main.model.bean.LessonUnitListEntity;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class SynchronizeExerciseViewHolder extends FZBaseViewHolder<LessonUnitListEntity.ListEntity> implements View.OnClickListener {
    @BindView(R.id.root_view)
    RelativeLayout mRootView;
    @BindView(R.id.type)
    TextView mType;
    @BindView(R.id.arrow)
    ImageView mArrow;
    @BindView(R.id.unit_title)
    TextView mUnitTitle;
    @BindView(R.id.lesson_recycle)
    RecyclerView mLessonRecycle;
    @BindView(R.id.unit_review)
    TextView mUnitReview;
    @BindView(R.id.sentence_review)
    TextView mSentenceReview;
    @BindView(R.id.study_report)
    TextView mStudyReport;
    @BindView(R.id.bottom_layout)
    ConstraintLayout mBottomLayout;

    private CommonRecyclerAdapter<LessonUnitListEntity.ListEntity.LessonEntity> lessonAdapter;
    /**
     * Replaced by the model's list on each bind; the lesson click handler reads it at click time.
     */
    private List<LessonUnitListEntity.ListEntity.LessonEntity> lessons = new ArrayList<>();

    /**
     * The unit last bound; it stays null until the first updateView, and every click handler reads
     * it.
     */
    private LessonUnitListEntity.ListEntity unit;
    private String albumId;
    private OnSynchronizeExerciseListener listener;
    private String albumTitle;

    public SynchronizeExerciseViewHolder(String albumId, String albumTitle, OnSynchronizeExerciseListener listener) {
        this.albumId = albumId;
        this.listener = listener;
        this.albumTitle = albumTitle;
    }

    @Override
    public void updateView(LessonUnitListEntity.ListEntity model, int pos) {
        unit = model;
        // Expanded state comes only from the model. This holder never changes it, and the card tap
        // only reports to the listener.
        if (model.isExpanded()) {
            mLessonRecycle.setVisibility(View.VISIBLE);
            mBottomLayout.setVisibility(View.VISIBLE);
            mArrow.setImageResource(R.drawable.quan_huati_icon_arrowdown);
        } else {
            mLessonRecycle.setVisibility(View.GONE);
            mBottomLayout.setVisibility(View.GONE);
            mArrow.setImageResource(R.drawable.quan_huati_icon_arrowup);
        }

        lessons = model.getLessons();
        mUnitTitle.setText(model.getTitle());
        mUnitReview.setText("单词复习(" + model.getWordNum() + ")");
        mSentenceReview.setText("句型复习(" + model.getSentenceNum() + ")");
        // Click listeners are attached on each bind, all to this holder, and onClick tells the
        // views apart by identity.
        mStudyReport.setOnClickListener(this);
        updateTypeStatus(model);
        setupLessonList();
        mRootView.setOnClickListener(this);
        mUnitReview.setOnClickListener(this);
        mSentenceReview.setOnClickListener(this);
    }

    private void setupLessonList() {
        // A new adapter over the current lessons is built on each bind.
        lessonAdapter = new CommonRecyclerAdapter<LessonUnitListEntity.ListEntity.LessonEntity>(lessons) {
            @Override
            public BaseViewHolder<LessonUnitListEntity.ListEntity.LessonEntity> createViewHolder(int i) {
                return new SynchronizeExerciseLessonViewHolder();
            }
        };
        lessonAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                LessonUnitListEntity.ListEntity.LessonEntity lesson = lessons.get(i);
                // Opens lesson practice with the lesson and unit ids, the unit's book id, two
                // empty strings, the unit and lesson titles, and the album passed to the
                // constructor.
                SyncPracticeRouter.navigateToLessonPractice(lesson.getId(), lesson.getUnitId(), unit.getBookId(),"","",unit.getTitle(),lesson
                .getTitle(),albumId,albumTitle);
                // Lesson type "1" is tracked with one click-location label, and every other type
                // with the other label.
                trackUnitClick("1".equals(lesson.getLessonType()) ? "普通课时" : "单元测验", albumId, albumTitle, unit.getTitle(), lesson.getTitle());
            }
        });
        mLessonRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mLessonRecycle.setAdapter(lessonAdapter);
    }

    private void updateTypeStatus(LessonUnitListEntity.ListEntity model) {
        // Only the statuses -1, 0 and 1 are handled; any other value leaves mType's text and
        // colour as an earlier bind of this view set them.
        if (-1 == model.getLearnStatus()) {
            mType.setText("未学习");
            mType.setTextColor(0xFF7F878F);
        } else if (model.getLearnStatus() == 0) {
            mType.setText("正在学");
            mType.setTextColor(0xFFFFDA3B);
        } else if (1 == model.getLearnStatus()) {
            mType.setText("已学完");
            mType.setTextColor(0xFF4DD250);
        }
    }

    /**
     * Implemented by the host to react to a card tap or a study-report tap on the given unit.
     */
    public interface OnSynchronizeExerciseListener {
        void onUnitClick(LessonUnitListEntity.ListEntity unit);

        void onStudyReportClick(LessonUnitListEntity.ListEntity unit);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_synchronize_exercise;
    }

    @Override
    public void onClick(View v) {
        // The card tap only reports to the listener and sends no tracking event.
        if (v == mRootView) {
            if (listener != null) {
                listener.onUnitClick(unit);
            }
        } else if (v == mStudyReport) {
            if (listener != null) {
                listener.onStudyReportClick(unit);
                trackUnitClick("学习报告", albumId, albumTitle, unit.getTitle(), "");
            }
        } else if (v == mUnitReview) {
            //单词复习
            if (listener != null) {
                // Word review requires a listener to be set, even though it navigates through the
                // router and never calls the listener.
                SyncPracticeRouter.navigateToWordReview(unit.getBookId(), unit.getId(), unit.getTitle(),unit.getReportUrl());
                trackUnitClick("单词复习", albumId, albumTitle, unit.getTitle(), "");
            }
        } else if (v == mSentenceReview) {
            //句型复习
            SyncPracticeRouter.navigateToSentenceReview(unit.getBookId(), unit.getId(), unit.getTitle(),unit.getReportUrl());
            // Sentence review navigates and tracks whether or not a listener is set.
            trackUnitClick("句型复习", albumId, albumTitle, unit.getTitle(), "");
        }
    }

    /**
     * Sends exercise_unit_click with the click location, album id, album title and unit title.
     * lesson_title is added only when it is non-empty, so unit-level actions pass an empty string
     * to leave it out.
     */
    private void trackUnitClick(String clickLocation, String albumId, String albumTitle, String unitTitle, String lessonTitle) {
        Map<String, Object> map = new HashMap<>();
        map.put("click_location", clickLocation);
        map.put("album_id", albumId);
        map.put("album_title", albumTitle);
        map.put("unit_title", unitTitle);
        if (!FZUtils.isEmptyString(lessonTitle)) map.put("lesson_title", lessonTitle);
        FZSensorsTrack.trackEvent("exercise_unit_click", map);
    }
}
