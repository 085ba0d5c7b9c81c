/*
 * Binds 37 view fields of FZTaskDetailStudentFragment to views looked up by id in the source view,
 * and releases them in unbind. The constructor assigns every field in one pass. unbind clears
 * exactly the same 37 fields in the same order and drops its reference to the fragment. It can
 * therefore run only once, and a second call fails fast instead of silently doing nothing.
 */
package refactor.business.schoolClass.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FZTaskDetailStudentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private FZTaskDetailStudentFragment target;

  /**
   * source is the root view to search; each lookup below must succeed, or construction stops with
   * an exception that names the field.
   */
  public FZTaskDetailStudentFragment_ViewBinding(FZTaskDetailStudentFragment target,
      View source) {
    this.target = target;

    // Each call pairs a layout id with a field name and an expected type; the field must be
    // assignable from that type, or the lookup fails.
    target.mLayoutTaskDesc = Utils.findRequiredViewAsType(source, R.id.layout_task_desc, "field 'mLayoutTaskDesc'", LinearLayout.class);
    target.mTvTaskDesc = Utils.findRequiredViewAsType(source, R.id.tv_task_desc, "field 'mTvTaskDesc'", TextView.class);
    target.mRecyclerMyTasks = Utils.findRequiredViewAsType(source, R.id.recycler_my_tasks, "field 'mRecyclerMyTasks'", RecyclerView.class);
    target.mLayoutOpen = Utils.findRequiredViewAsType(source, R.id.layout_open, "field 'mLayoutOpen'", RelativeLayout.class);
    target.mTvMyTasksNum = Utils.findRequiredViewAsType(source, R.id.tv_my_tasks_num, "field 'mTvMyTasksNum'", TextView.class);
    // Two separate containers, layout_noreport and layout_report, are bound to two fields, so the
    // fragment can refer to each one on its own.
    target.mLayoutNoReport = Utils.findRequiredViewAsType(source, R.id.layout_noreport, "field 'mLayoutNoReport'", LinearLayout.class);
    target.mLayoutReportInfo = Utils.findRequiredViewAsType(source, R.id.layout_report, "field 'mLayoutReportInfo'", LinearLayout.class);
    target.mTvTeacherCommitText = Utils.findRequiredViewAsType(source, R.id.tv_teacher_commit, "field 'mTvTeacherCommitText'", TextView.class);
    target.mTvTeacherCommitAudio = Utils.findRequiredViewAsType(source, R.id.tv_teacher_commit_audio, "field 'mTvTeacherCommitAudio'", TextView.class);
    target.mLayoutTeacherCommit = Utils.findRequiredViewAsType(source, R.id.layout_teacher_commit, "field 'mLayoutTeacherCommit'", LinearLayout.class);
    // The field names are used as they stand in the error message strings, so a renamed field
    // needs its string here changed to match.
    target.mTvSocreTotal = Utils.findRequiredViewAsType(source, R.id.tv_score_total, "field 'mTvSocreTotal'", TextView.class);
    target.mTvScoreAvara = Utils.findRequiredViewAsType(source, R.id.tv_score_avara, "field 'mTvScoreAvara'", TextView.class);
    target.mImgScoreStatus = Utils.findRequiredViewAsType(source, R.id.img_score_status, "field 'mImgScoreStatus'", ImageView.class);
    target.mTvScoreStatus = Utils.findRequiredViewAsType(source, R.id.tv_score_status, "field 'mTvScoreStatus'", TextView.class);
    target.mTvClassSort = Utils.findRequiredViewAsType(source, R.id.tv_class_sort, "field 'mTvClassSort'", TextView.class);
    target.mTvWordsMastered = Utils.findRequiredViewAsType(source, R.id.tv_words_mastered, "field 'mTvWordsMastered'", TextView.class);
    target.mTvSentencesMastered = Utils.findRequiredViewAsType(source, R.id.tv_sentences_mastered, "field 'mTvSentencesMastered'", TextView.class);
    // The id layout_look_socres is used as it stands; it has to match the id in the layout
    // exactly, or this lookup throws.
    target.mLayoutLookScores = Utils.findRequiredViewAsType(source, R.id.layout_look_socres, "field 'mLayoutLookScores'", RelativeLayout.class);
    target.mTvLookAllScores = Utils.findRequiredViewAsType(source, R.id.tv_look_all_scores, "field 'mTvLookAllScores'", TextView.class);
    target.mTvWordExercise = Utils.findRequiredViewAsType(source, R.id.tv_word_exercise, "field 'mTvWordExercise'", TextView.class);
    target.mLayoutUnMaster = Utils.findRequiredViewAsType(source, R.id.layout_unmastered, "field 'mLayoutUnMaster'", RelativeLayout.class);
    target.mRecyclerUnMaster = Utils.findRequiredViewAsType(source, R.id.recycler_unmaster, "field 'mRecyclerUnMaster'", RecyclerView.class);
    target.mTvWordUnMasteredNum = Utils.findRequiredViewAsType(source, R.id.tv_word_unmaster_num, "field 'mTvWordUnMasteredNum'", TextView.class);
    // mBlurLayout is looked up as an ImageView, not as a layout container, so it can only be
    // handled as an ImageView.
    target.mBlurLayout = Utils.findRequiredViewAsType(source, R.id.layout_blur, "field 'mBlurLayout'", ImageView.class);
    target.rootVoicePractice = Utils.findRequiredViewAsType(source, R.id.root_voice_practice, "field 'rootVoicePractice'", LinearLayout.class);
    target.mTvClassStudy = Utils.findRequiredViewAsType(source, R.id.tv_class_study, "field 'mTvClassStudy'", TextView.class);
    target.layoutVoicePractice = Utils.findRequiredViewAsType(source, R.id.layout_voice_practice, "field 'layoutVoicePractice'", LinearLayout.class);
    target.mLayoutAvatars = Utils.findRequiredViewAsType(source, R.id.layout_avatars, "field 'mLayoutAvatars'", RelativeLayout.class);
    // Four avatar slots use ids circle_img_1 to circle_img_4 and are bound as CircleImageView from
    // the de.hdodenhof library.
    target.mImgCircle_1 = Utils.findRequiredViewAsType(source, R.id.circle_img_1, "field 'mImgCircle_1'", CircleImageView.class);
    target.mImgCircle_2 = Utils.findRequiredViewAsType(source, R.id.circle_img_2, "field 'mImgCircle_2'", CircleImageView.class);
    target.mImgCircle_3 = Utils.findRequiredViewAsType(source, R.id.circle_img_3, "field 'mImgCircle_3'", CircleImageView.class);
    target.mImgCircle_4 = Utils.findRequiredViewAsType(source, R.id.circle_img_4, "field 'mImgCircle_4'", CircleImageView.class);
    target.mTvRecommendHint = Utils.findRequiredViewAsType(source, R.id.tv_recommend_hint, "field 'mTvRecommendHint'", TextView.class);
    target.mLayoutCorrectSound = Utils.findRequiredViewAsType(source, R.id.layout_correct_sound, "field 'mLayoutCorrectSound'", LinearLayout.class);
    target.mLayoutCourserPractice = Utils.findRequiredViewAsType(source, R.id.layout_course_practice, "field 'mLayoutCourserPractice'", LinearLayout.class);
    target.mTvPart3 = Utils.findRequiredViewAsType(source, R.id.tv_part3, "field 'mTvPart3'", TextView.class);
    // The id here is fz_layout_empty, so the layout used for this fragment must contain a view
    // with that id.
    target.mLayoutErrorEmpty = Utils.findRequiredViewAsType(source, R.id.fz_layout_empty, "field 'mLayoutErrorEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is reset.
    FZTaskDetailStudentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call throws even though the field clearing below
    // never fails.
    this.target = null;

    // Every field bound in the constructor is set to null here, releasing the views from the
    // fragment after its view is torn down.
    target.mLayoutTaskDesc = null;
    target.mTvTaskDesc = null;
    target.mRecyclerMyTasks = null;
    target.mLayoutOpen = null;
    target.mTvMyTasksNum = null;
    target.mLayoutNoReport = null;
    target.mLayoutReportInfo = null;
    target.mTvTeacherCommitText = null;
    target.mTvTeacherCommitAudio = null;
    target.mLayoutTeacherCommit = null;
    target.mTvSocreTotal = null;
    target.mTvScoreAvara = null;
    target.mImgScoreStatus = null;
    target.mTvScoreStatus = null;
    target.mTvClassSort = null;
    target.mTvWordsMastered = null;
    target.mTvSentencesMastered = null;
    target.mLayoutLookScores = null;
    target.mTvLookAllScores = null;
    target.mTvWordExercise = null;
    target.mLayoutUnMaster = null;
    target.mRecyclerUnMaster = null;
    target.mTvWordUnMasteredNum = null;
    target.mBlurLayout = null;
    target.rootVoicePractice = null;
    target.mTvClassStudy = null;
    target.layoutVoicePractice = null;
    target.mLayoutAvatars = null;
    target.mImgCircle_1 = null;
    target.mImgCircle_2 = null;
    target.mImgCircle_3 = null;
    target.mImgCircle_4 = null;
    target.mTvRecommendHint = null;
    target.mLayoutCorrectSound = null;
    target.mLayoutCourserPractice = null;
    target.mTvPart3 = null;
    // The last field is cleared here; a field added to the constructor needs a matching line in
    // this list.
    target.mLayoutErrorEmpty = null;
  }
}
