/*
 * Attaches FZPressTextbookFragment's list, grade header text, arrow icon and header container to
 * its fields, by resource id under the given root, and nulls them again on unbind. unbind may run
 * once per binding; a second call throws.
 */
package refactor.business.main.publishingHome.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;

public class FZPressTextbookFragment_ViewBinding implements Unbinder {
  private FZPressTextbookFragment target;

  /**
   * Each lookup throws, quoting the field name, if the id is missing or the view has another
   * class; any fields after the failing one stay unset.
   */
  public FZPressTextbookFragment_ViewBinding(FZPressTextbookFragment target, View source) {
    this.target = target;

    target.textBookList = Utils.findRequiredViewAsType(source, R.id.textBookList, "field 'textBookList'", FZSwipeRefreshRecyclerView.class);
    target.publishHomeGrade = Utils.findRequiredViewAsType(source, R.id.publishHomeGrade, "field 'publishHomeGrade'", TextView.class);
    target.imgGradeSelector = Utils.findRequiredViewAsType(source, R.id.imgGradeSelector, "field 'imgGradeSelector'", ImageView.class);
    target.layoutGradeSelected = Utils.findRequiredViewAsType(source, R.id.layout_grade_selected, "field 'layoutGradeSelected'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes any repeat unbind call throw.
    FZPressTextbookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBookList = null;
    target.publishHomeGrade = null;
    target.imgGradeSelector = null;
    target.layoutGradeSelected = null;
  }
}
