/*
 * Connects FZErrorWordFragment's annotated view fields to the views inside an inflated layout,
 * looking each one up by id with a type check, and clears them again on unbind. The constructor
 * does every lookup at once, so it must be given the root view that holds all the ids.
 * Utils.findRequiredViewAsType fails when a view is missing or has another class, and its message
 * names the field. unbind drops its target first, so a second call throws IllegalStateException.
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

public class FZErrorWordFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as cleared.
   */
  private FZErrorWordFragment target;

  /**
   * Assigns the fragment's fields directly, which works only while they stay non-private and in
   * this package.
   */
  public FZErrorWordFragment_ViewBinding(FZErrorWordFragment target, View source) {
    this.target = target;

    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    target.mUnMasteredRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_unmaster, "field 'mUnMasteredRecycler'", RecyclerView.class);
    target.layoutOpenVip = Utils.findRequiredViewAsType(source, R.id.layout_openVip, "field 'layoutOpenVip'", RelativeLayout.class);
    target.mStudentRecycler = Utils.findRequiredViewAsType(source, R.id.taskRv, "field 'mStudentRecycler'", RecyclerView.class);
    target.imgOpenVip = Utils.findRequiredViewAsType(source, R.id.img_openVip, "field 'imgOpenVip'", ImageView.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    target.mLayoutTeacherCommit = Utils.findRequiredViewAsType(source, R.id.layout_teacher_commit, "field 'mLayoutTeacherCommit'", LinearLayout.class);
    target.mTvTeacherCommit = Utils.findRequiredViewAsType(source, R.id.tv_teacher_commit, "field 'mTvTeacherCommit'", TextView.class);
    target.mTvTeacherCommitAudio = Utils.findRequiredViewAsType(source, R.id.tv_teacher_commit_audio, "field 'mTvTeacherCommitAudio'", TextView.class);
    target.mLinearUnmasterWords = Utils.findRequiredViewAsType(source, R.id.layout_unmaster_words, "field 'mLinearUnmasterWords'", LinearLayout.class);
    target.mTvWordExerciseCorrect = Utils.findRequiredViewAsType(source, R.id.tv_word_exercise_correct, "field 'mTvWordExerciseCorrect'", TextView.class);
    target.mTvWordExerciseTotal = Utils.findRequiredViewAsType(source, R.id.tv_word_exercise_total, "field 'mTvWordExerciseTotal'", TextView.class);
    target.mTvExerciseMore = Utils.findRequiredViewAsType(source, R.id.tv_exercise_more, "field 'mTvExerciseMore'", TextView.class);
    target.mRecyclerPractice = Utils.findRequiredViewAsType(source, R.id.recycler_practice, "field 'mRecyclerPractice'", RecyclerView.class);
    target.mLayoutExercise = Utils.findRequiredViewAsType(source, R.id.layout_exercise, "field 'mLayoutExercise'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FZErrorWordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the destroyed view hierarchy be collected while the fragment object
    // itself lives on.
    target.tvScore = null;
    target.mTvTime = null;
    target.tvWordCount = null;
    target.mUnMasteredRecycler = null;
    target.layoutOpenVip = null;
    target.mStudentRecycler = null;
    target.imgOpenVip = null;
    target.mLayoutBottom = null;
    target.mLayoutTeacherCommit = null;
    target.mTvTeacherCommit = null;
    target.mTvTeacherCommitAudio = null;
    target.mLinearUnmasterWords = null;
    target.mTvWordExerciseCorrect = null;
    target.mTvWordExerciseTotal = null;
    target.mTvExerciseMore = null;
    target.mRecyclerPractice = null;
    target.mLayoutExercise = null;
  }
}
