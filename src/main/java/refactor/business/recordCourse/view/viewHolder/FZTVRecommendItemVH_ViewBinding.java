/*
 * Connects the recommended-TV row's image, text fields and divider to its inflated layout.
 */
package refactor.business.recordCourse.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTVRecommendItemVH_ViewBinding implements Unbinder {
  private FZTVRecommendItemVH target;

  /**
   * All six lookups are required, so a row layout without one of these ids fails while binding.
   * The divider is looked up as a plain View without a type check, because the row only changes
   * its visibility.
   */
  public FZTVRecommendItemVH_ViewBinding(FZTVRecommendItemVH target, View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'textCount'", TextView.class);
    target.textTag = Utils.findRequiredViewAsType(source, R.id.textTag, "field 'textTag'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textSubTitle = Utils.findRequiredViewAsType(source, R.id.textSubTitle, "field 'textSubTitle'", TextView.class);
    target.lineBottom = Utils.findRequiredView(source, R.id.lineBottom, "field 'lineBottom'");
  }

  /**
   * A second call throws, because the target is cleared on the first call. All six view references
   * are dropped so the row no longer holds its views.
   */
  @Override
  public void unbind() {
    FZTVRecommendItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.textCount = null;
    target.textTag = null;
    target.textTitle = null;
    target.textSubTitle = null;
    target.lineBottom = null;
  }
}
