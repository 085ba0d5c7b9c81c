/*
 * Butterknife binding for FZChooseGradeVH: it fills the holder's grade text, check icon and
 * divider fields from the row view and clears them again on unbind.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZChooseGradeVH_ViewBinding implements Unbinder {
  private FZChooseGradeVH target;

  public FZChooseGradeVH_ViewBinding(FZChooseGradeVH target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the row or refers to a
    // view of another type.
    target.mTvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'mTvGrade'", TextView.class);
    target.mImgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'mImgChoose'", ImageView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  /**
   * A second unbind throws, because the first one clears target.
   */
  @Override
  public void unbind() {
    FZChooseGradeVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGrade = null;
    target.mImgChoose = null;
    target.mViewLine = null;
  }
}
