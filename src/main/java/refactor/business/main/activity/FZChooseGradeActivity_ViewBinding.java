/*
 * ButterKnife binding that looks up the grade RecyclerView by id when it is constructed and clears
 * that field on unbind.
 */
package refactor.business.main.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZChooseGradeActivity_ViewBinding implements Unbinder {
  private FZChooseGradeActivity target;

  public FZChooseGradeActivity_ViewBinding(FZChooseGradeActivity target, View source) {
    this.target = target;

    // Throws if the layout has no rv_grade view of type RecyclerView.
    target.mRvGrade = Utils.findRequiredViewAsType(source, R.id.rv_grade, "field 'mRvGrade'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FZChooseGradeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGrade = null;
  }
}
