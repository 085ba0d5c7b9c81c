package refactor.business.dub.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.module.common.CommonData;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import refactor.business.dub.presenter.FZShowDubWrapperPresenter;
import refactor.business.dub.view.FZShowDubWrapperFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.baseBean.jump.FZOriginJump;

/**
 * The page of a show (a published dub): a pager of shows around the one opened, each with its
 * video, author, report and comments. The intents below carry the show's id and where it was
 * opened from; the first page's presenter reads the rest of the extras (comment to scroll to,
 * grade result, class task).
 */
public class FZShowDubActivity extends FZBaseFragmentActivity<FZShowDubWrapperFragment> {

    public static final String KEY_SHOW_ID = "DubbingArt_id";
    public static final String KEY_DUBBING_ART = "DubbingArt";
    public static final String KEY_DUBBING_TYPE = "dubbing_type";
    public static final String KEY_SLIDER_TYPE = "slider_type";
    public static final String KEY_FROM = "from";

    /** An opened show; every show page is another one's "other_show". */
    public static final String TYPE_OTHER_SHOW = "other_show";

    private static Context context() {
        return CommonData.application;
    }

    private static Intent showIntent(int showId, String dubbingType) {
        Intent intent = new Intent(context(), FZShowDubActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_SHOW_ID, showId);
        intent.putExtra(KEY_DUBBING_TYPE, dubbingType);
        return intent;
    }

    private static int parseId(String showId) {
        try {
            return Integer.parseInt(showId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static Intent createIntent(int showId) {
        return showIntent(showId, TYPE_OTHER_SHOW);
    }

    public static Intent createIntent(int showId, String dubbingType) {
        return showIntent(showId, dubbingType);
    }

    public static Intent getShowIntent(int showId) {
        return showIntent(showId, TYPE_OTHER_SHOW);
    }

    public static Intent getOtherShowIntent(int showId) {
        return showIntent(showId, TYPE_OTHER_SHOW);
    }

    public static Intent getOtherShowIntent(String showId) {
        return showIntent(parseId(showId), TYPE_OTHER_SHOW);
    }

    public static Intent getShowIntentWithType(int showId, String dubbingType) {
        return showIntent(showId, dubbingType);
    }

    public static Intent getShowIntentWithType(String showId, String dubbingType) {
        return showIntent(parseId(showId), dubbingType);
    }

    /** Opens a show scrolled to a comment, e.g. from a comment message. */
    public static Intent getCommentShowIntent(int showId, String commentId, int commentStart) {
        Intent intent = showIntent(showId, TYPE_OTHER_SHOW);
        intent.putExtra("comment_id", commentId);
        intent.putExtra("comment_start", commentStart);
        return intent;
    }

    /** Opens the show a student handed in for a class task. */
    public static Intent getCourseShowIntent(int showId, String dubbingType, String grade, String courseId,
                                             String taskId, String hasWordExercise, String courseIds) {
        Intent intent = showIntent(showId, dubbingType);
        intent.putExtra("grade", grade);
        intent.putExtra("course_id", courseId);
        intent.putExtra("task_id", taskId);
        intent.putExtra("has_word_exercixe", hasWordExercise);
        intent.putExtra("course_id_list_str", courseIds);
        return intent;
    }

    /** Opens the show just published from the dubbing preview, with its grade result. */
    public static Intent getFormPreviewIntent(int showId, String gradeResult) {
        Intent intent = showIntent(showId, TYPE_OTHER_SHOW);
        intent.putExtra("gradeResult", gradeResult);
        return intent;
    }

    /** Opens a show that is not published yet, from the dubbing itself. */
    public static Intent getShowIntentWithArt(DubbingArt dubbingArt) {
        Intent intent = showIntent(dubbingArt.id, TYPE_OTHER_SHOW);
        intent.putExtra(KEY_DUBBING_ART, dubbingArt);
        return intent;
    }

    /** Opens a show whose pager slides through the shows of one list (slider type). */
    public static Intent getShowIntentWithSlider(int showId, int sliderType) {
        Intent intent = showIntent(showId, TYPE_OTHER_SHOW);
        intent.putExtra(KEY_SLIDER_TYPE, sliderType);
        return intent;
    }

    /** Opens a show of a user's works, sliding through that user's shows from position. */
    public static Intent getShowIntentWithUser(int showId, int sliderType, String userId, int position) {
        Intent intent = getShowIntentWithSlider(showId, sliderType);
        intent.putExtra("user_id", userId);
        intent.putExtra("position", position);
        return intent;
    }

    public static FZOriginJump getOriginJump() {
        return new FZOriginJump(context(), FZShowDubActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** The page the show was opened from ("from" extra), for the album page tracking. */
    public String getJumpFrom() {
        String from = getIntent().getStringExtra(KEY_FROM);
        return from == null ? "" : from;
    }

    @Override
    protected FZShowDubWrapperFragment createFragment() {
        return FZShowDubWrapperFragment.newInstance(getIntent().getIntExtra("tab", 0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        new FZShowDubWrapperPresenter(fragment, intent.getIntExtra(KEY_SHOW_ID, 0),
                intent.getIntExtra(KEY_SLIDER_TYPE, 0), intent.getStringExtra("cover"), 0,
                intent.getStringExtra("worksType"), intent.getStringExtra("title"),
                intent.getStringExtra("user_name"), intent.getStringExtra("user_id"),
                intent.getStringExtra(KEY_FROM), false);
    }
}
