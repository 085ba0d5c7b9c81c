/*
 * Reuses the lesson feedback fragment for sync practice and changes only the input hint, after the
 * parent's initView has set up feedbackInput.
 */
package refactor.business.feedback.syncPractice;

import android.view.View;

import com.fz.peiyin.R;

import refactor.business.feedback.lightmain.LessonMainFeedBackFragment;

/**
 * desc 同步练习-反馈
 */
public class SyncPracticeFeedbackFragment extends LessonMainFeedBackFragment {
    @Override
    protected void initView(View view) {
        super.initView(view);
        feedbackInput.setHint(R.string.sync_practice_feedback_hint);
    }
}
