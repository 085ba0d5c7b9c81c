/*
 * Base class for the Weex-hosted practice screens: subclasses supply the title, the question count
 * and a fallback practice type. setupViews copies book, unit, lesson and part ids and titles, plus
 * an optional type, from the launching intent, and getBundleUrl packs them into the query of the
 * entry.js bundle. On back press, a completed screen posts EventUpdateUnitPractice and closes.
 * Otherwise a confirmation dialog opens; both of its buttons send an exit tracking event, and only
 * the confirm button closes the screen.
 */
package com.fz.module.syncpractice.unitPractice.practiceTest;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.common.event.EventUpdateUnitPractice;
import com.fz.module.syncpractice.common.weex.WeexActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public abstract class PracticeTestActivity extends WeexActivity {
    private String bookId;
    private String unitId;
    private String lessonId;
    private String partId;
    private String bookTitle;
    private String unitTitle;
    private String lessonTitle;
    private String exerciseId;
    private String type;
    private int totalNum;
    private int currentIndex;
    private boolean completed;
    private TrackService trackService;

    protected abstract String getExerciseTitle();

    protected abstract int getQuestionCount();

    protected abstract int getPracticeType();

    @Override
    protected String getTitleText() {
        return getExerciseTitle() + "(" + currentIndex + "/" + totalNum + ")";
    }

    @Override
    protected String getAssetPath() {
        return "entry.js";
    }

    @Override
    protected void setupViews() {
        bookId = getIntent().getStringExtra("bookId");
        bookTitle = getIntent().getStringExtra("bookTitle");
        unitId = getIntent().getStringExtra("unitId");
        unitTitle = getIntent().getStringExtra("unitTitle");
        lessonId = getIntent().getStringExtra("lessonId");
        lessonTitle = getIntent().getStringExtra("lessonTitle");
        partId = getIntent().getStringExtra("partId");
        type = getIntent().getStringExtra("type");
        trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
    }

    @Override
    public void onBackPressed() {
        if (completed) {
            EventBus.getDefault().post(new EventUpdateUnitPractice());
            super.onBackPressed();
        } else {
            new MainDialog.Builder(this)
                    .setContentResId(R.string.module_sync_practice_finish_follow_up)
                    .setButtonsVisible(true)
                    .setLeftColor(ContextCompat.getColor(this, R.color.c5))
                    .setLeft(R.string.module_sync_practice_cancel, this::onCancelClick)
                    .setRight(R.string.module_sync_practice_sure, this::onConfirmClick)
                    .create().show();
        }
    }

    private void onCancelClick(View v) {
        trackExit(false);
    }

    private void onConfirmClick(View v) {
        trackExit(true);
    }

    /**
     * Reports a 1-based position, so currentIndex 2 is sent as exercise_num 3. finish runs only
     * for a confirmed exit, so cancel keeps the user on the exercise.
     */
    private void trackExit(boolean isSuccess) {
        Map<String, Object> map = new HashMap<>();
        map.put("total_num", totalNum);
        map.put("exercise_num", currentIndex + 1);
        map.put("exercise_id", exerciseId);
        map.put("exercise_type", getExerciseTitle());
        map.put("is_success", isSuccess);
        trackService.trackEvent("exercise_exercise_exit", map);
        if (isSuccess) {
            finish();
        }
    }

    @Override
    protected String getBundleUrl() {
        // A type that FZUtils.isEmptyString treats as empty falls back to getPracticeType, so
        // BaseTestActivity without a type gives type=1&exerciseType=6. Values are inserted without
        // encoding, and a null field prints as null.
        return String.format(".js?bookID=%s&unitID=%s&lessonID=%s&partID=%s&type=%s&exerciseType=%s&bookTitle=%s&unitTitle=%s&lessonTitle=%s",
                bookId,
                unitId,
                lessonId,
                partId,
                FZUtils.isEmptyString(type) ? getPracticeType() : type,
                getQuestionCount(),
                bookTitle,
                unitTitle,
                lessonTitle);
    }
}
