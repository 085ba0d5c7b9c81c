/*
 * Wires the two text views of a fine-sentence row by looking each one up in the row's source view
 * and casting it, then storing it on the holder; unbind() later clears them again.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZDubReportPart3VH$FineSentenceItemVH_ViewBinding implements Unbinder {
  private FZDubReportPart3VH.FineSentenceItemVH target;

  public FZDubReportPart3VH$FineSentenceItemVH_ViewBinding(
      FZDubReportPart3VH.FineSentenceItemVH target, View source) {
    this.target = target;

    target.mTextEn = Utils.findRequiredViewAsType(source, R.id.textEn, "field 'mTextEn'", TextView.class);
    target.mTextCh = Utils.findRequiredViewAsType(source, R.id.textCh, "field 'mTextCh'", TextView.class);
  }

  @Override
  public void unbind() {
    FZDubReportPart3VH.FineSentenceItemVH target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextEn = null;
    target.mTextCh = null;
  }
}
