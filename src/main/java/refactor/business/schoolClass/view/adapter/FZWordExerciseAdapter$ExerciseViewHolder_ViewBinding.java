/*
 * Wires the views of one word-exercise list row into the fields of its ExerciseViewHolder, and
 * later clears them again. The constructor finds the view for each field by ID under the row's
 * root view. unbind drops the holder reference and nulls those same fields, and it can run only
 * once.
 */
package refactor.business.schoolClass.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZWordExerciseAdapter$ExerciseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private FZWordExerciseAdapter.ExerciseViewHolder target;

  /**
   * Each lookup searches source for the ID and casts the view to the given class.
   * Utils.findRequiredViewAsType throws if the view is absent or of another type, and the quoted
   * field name goes into that error message.
   */
  public FZWordExerciseAdapter$ExerciseViewHolder_ViewBinding(FZWordExerciseAdapter.ExerciseViewHolder target, View source) {
    this.target = target;

    target.mLayoutOptions = Utils.findRequiredViewAsType(source, R.id.layout_options, "field 'mLayoutOptions'", RelativeLayout.class);
    target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
    target.mTvOption_1 = Utils.findRequiredViewAsType(source, R.id.tv_option_1, "field 'mTvOption_1'", TextView.class);
    target.mTvOption_2 = Utils.findRequiredViewAsType(source, R.id.tv_option_2, "field 'mTvOption_2'", TextView.class);
    target.mTvOption_3 = Utils.findRequiredViewAsType(source, R.id.tv_option_3, "field 'mTvOption_3'", TextView.class);
    target.mTvOption_4 = Utils.findRequiredViewAsType(source, R.id.tv_option_4, "field 'mTvOption_4'", TextView.class);
    target.mTvBottomOptions = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'mTvBottomOptions'", TextView.class);
    target.mLayoutAnswers = Utils.findRequiredViewAsType(source, R.id.layout_answers, "field 'mLayoutAnswers'", RelativeLayout.class);
    target.mLinearAddVocabulary = Utils.findRequiredViewAsType(source, R.id.linear_add_vocabulary, "field 'mLinearAddVocabulary'", LinearLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'mTvContent'", TextView.class);
    target.mTvBottomAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer_bottom, "field 'mTvBottomAnswer'", TextView.class);
    target.mTvVocabularyStatus = Utils.findRequiredViewAsType(source, R.id.tv_vocabulary, "field 'mTvVocabularyStatus'", TextView.class);
    target.mTvOptionAnswer = Utils.findRequiredViewAsType(source, R.id.tv_option_answer, "field 'mTvOptionAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    FZWordExerciseAdapter.ExerciseViewHolder target = this.target;
    // A second call finds target already null and fails here, rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the holder no longer keeps this row's
    // views.
    target.mLayoutOptions = null;
    target.mTvWord = null;
    target.mTvOption_1 = null;
    target.mTvOption_2 = null;
    target.mTvOption_3 = null;
    target.mTvOption_4 = null;
    target.mTvBottomOptions = null;
    target.mLayoutAnswers = null;
    target.mLinearAddVocabulary = null;
    target.mTvContent = null;
    target.mTvBottomAnswer = null;
    target.mTvVocabularyStatus = null;
    target.mTvOptionAnswer = null;
  }
}
