/*
 * Binds the settings activity's five views from the source view. It routes clicks on the right
 * title view to onClick through a debouncing listener. unbind clears the same fields and drops the
 * listener.
 */
package refactor.business.contest.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.SlipButton;

public class FZContestCertificateSetActivity_ViewBinding implements Unbinder {
  private FZContestCertificateSetActivity target;

  private View viewTitleRight;

  public FZContestCertificateSetActivity_ViewBinding(final FZContestCertificateSetActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name appears in the message.
    target.mSlipEnbale = Utils.findRequiredViewAsType(source, R.id.mSlipEnbale, "field 'mSlipEnbale'", SlipButton.class);
    target.mLayoutEnable = Utils.findRequiredViewAsType(source, R.id.mLayoutEnable, "field 'mLayoutEnable'", ViewGroup.class);
    target.mEtRange = Utils.findRequiredViewAsType(source, R.id.mEtRange, "field 'mEtRange'", EditText.class);
    target.mEtSign = Utils.findRequiredViewAsType(source, R.id.mEtSign, "field 'mEtSign'", EditText.class);
    target.mLayoutCertificate = Utils.findRequiredViewAsType(source, R.id.mLayoutCertificate, "field 'mLayoutCertificate'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    viewTitleRight = view;
    // DebouncingOnClickListener drops clicks that arrive right after a handled one, so a quick
    // double tap on confirm calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FZContestCertificateSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means a second unbind finds null and throws
    // IllegalStateException instead of touching cleared fields.
    this.target = null;

    target.mSlipEnbale = null;
    target.mLayoutEnable = null;
    target.mEtRange = null;
    target.mEtSign = null;
    target.mLayoutCertificate = null;

    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
