/*
 * Looks up the five text views of a general-sentence row in its source view, assigns them to the
 * holder, and nulls them again when unbind() is called.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZDubReportPart3VH$GeneralSentenceItemVH_ViewBinding implements Unbinder {
  private FZDubReportPart3VH.GeneralSentenceItemVH target;

  public FZDubReportPart3VH$GeneralSentenceItemVH_ViewBinding(
      FZDubReportPart3VH.GeneralSentenceItemVH target, View source) {
    this.target = target;

    target.mTextEn = Utils.findRequiredViewAsType(source, R.id.textEn, "field 'mTextEn'", TextView.class);
    target.mTextCh = Utils.findRequiredViewAsType(source, R.id.textCh, "field 'mTextCh'", TextView.class);
    // Each lookup is required, so a row layout that lacks textAccuracy, textFluency or
    // textIntegrity fails at bind time rather than later inside updateView.
    target.mTextAccuracy = Utils.findRequiredViewAsType(source, R.id.textAccuracy, "field 'mTextAccuracy'", TextView.class);
    target.mTextFluency = Utils.findRequiredViewAsType(source, R.id.textFluency, "field 'mTextFluency'", TextView.class);
    target.mTextIntegrity = Utils.findRequiredViewAsType(source, R.id.textIntegrity, "field 'mTextIntegrity'", TextView.class);
  }

  @Override
  public void unbind() {
    FZDubReportPart3VH.GeneralSentenceItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call hit the check above
    // and throw.
    this.target = null;

    target.mTextEn = null;
    target.mTextCh = null;
    target.mTextAccuracy = null;
    target.mTextFluency = null;
    target.mTextIntegrity = null;
  }
}
