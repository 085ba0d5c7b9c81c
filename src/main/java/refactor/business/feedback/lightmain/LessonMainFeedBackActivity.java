package refactor.business.feedback.lightmain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.dub.model.FZDubModel;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * Hosts the course feedback form ("遇到问题" on the study-progress page) for one course, and hands
 * the form the pictures picked in the album.
 */
public class LessonMainFeedBackActivity extends FZBaseFragmentActivity<LessonMainFeedBackFragment> {

    private String courseId;

    public static Intent createIntent(Context context, String courseId) {
        Intent intent = new Intent(context, LessonMainFeedBackActivity.class);
        intent.putExtra("course_id", courseId);
        return intent;
    }

    @Override
    protected LessonMainFeedBackFragment createFragment() {
        return new LessonMainFeedBackFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.title_question_feedback);
        if (getIntent() != null) {
            courseId = getIntent().getStringExtra("course_id");
        }
        new LessonMainFeedBackPresenter(fragment, new FZDubModel(), courseId, null);
    }
}
