/*
 * ButterKnife binding for FZDubbingReportFragment. The constructor looks up the three part
 * containers, the scroll view and the empty-report image in the inflated root and writes them into
 * the fragment's fields, each cast to its declared type. unbind nulls the same five fields and the
 * stored target, so the fragment must check them before use afterwards. A second unbind throws
 * IllegalStateException.
 */
package refactor.business.dub.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZDubbingReportFragment_ViewBinding implements Unbinder {
  private FZDubbingReportFragment target;

  public FZDubbingReportFragment_ViewBinding(FZDubbingReportFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view is of another type; the quoted
    // text names the field in that error.
    target.mLayoutPart1 = Utils.findRequiredViewAsType(source, R.id.layoutPart1, "field 'mLayoutPart1'", LinearLayout.class);
    target.mLayoutPart2 = Utils.findRequiredViewAsType(source, R.id.layoutPart2, "field 'mLayoutPart2'", LinearLayout.class);
    target.mLayoutPart3 = Utils.findRequiredViewAsType(source, R.id.layoutPart3, "field 'mLayoutPart3'", LinearLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mImgEmptyDubReport = Utils.findRequiredViewAsType(source, R.id.img_empty_dub_report, "field 'mImgEmptyDubReport'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZDubbingReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail fast.
    this.target = null;

    target.mLayoutPart1 = null;
    target.mLayoutPart2 = null;
    target.mLayoutPart3 = null;
    target.mNestedScrollView = null;
    target.mImgEmptyDubReport = null;
  }
}
