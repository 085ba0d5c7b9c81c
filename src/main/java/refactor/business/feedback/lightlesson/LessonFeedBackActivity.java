/*
 * Hosts LessonFeedBackFragment, where the user rates a lesson. createIntent packs the course,
 * class and lesson-item ids under the same extra keys that onCreate reads back. onCreate then
 * wires a LessonFeedBackPresenter to the fragment. finish always opens the learn-result screen for
 * those ids after closing.
 */
package refactor.business.feedback.lightlesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.module.lightlesson.LightLessonRouter;

import refactor.business.dub.model.FZDubModel;
import refactor.common.base.FZBaseFragmentActivity;

public class LessonFeedBackActivity extends FZBaseFragmentActivity<LessonFeedBackFragment> {
    private String courseId;
    private String classId;
    private String lessonItemId;

    public static Intent createIntent(Context context,String courseId, String classId, String lessonItemId) {
        Intent intent = new Intent(context, LessonFeedBackActivity.class);
        intent.putExtra("key_course_Id", courseId);
        intent.putExtra("key_class_Id", classId);
        intent.putExtra("key_lesson_item_id", lessonItemId);
        return intent;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected LessonFeedBackFragment createFragment() {
        return new LessonFeedBackFragment();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including the one the fragment triggers after a successful submit,
        // so leaving this screen leads to the learn result; the ids are null if the intent lacked
        // them.
        LightLessonRouter.openLearnResult(courseId, classId, lessonItemId, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("课程评价");
        if (getIntent() != null) {
            courseId = getIntent().getStringExtra("key_course_Id");
            classId = getIntent().getStringExtra("key_class_Id");
            lessonItemId = getIntent().getStringExtra("key_lesson_item_id");
        }

        // The presenter is not stored here; its constructor hands itself to the fragment through
        // setPresenter. It is built after the extras are read so that it receives the ids.
        new LessonFeedBackPresenter(fragment, new FZDubModel(), courseId, classId, lessonItemId);
    }

}
