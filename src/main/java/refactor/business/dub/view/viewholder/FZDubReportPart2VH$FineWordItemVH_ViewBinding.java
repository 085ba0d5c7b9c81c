/*
 * Wires a fine-word row holder to its layout. The constructor finds five views by id in the given
 * root, stores them in the holder's fields, and sends debounced taps on the add icon to the
 * holder's onClick. unbind undoes this exactly once: it clears the fields and detaches the click
 * listener, and a second call throws.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZDubReportPart2VH$FineWordItemVH_ViewBinding implements Unbinder {
  private FZDubReportPart2VH.FineWordItemVH target;

  /**
   * Kept only so unbind can remove the click listener from the add icon after the holder's own
   * field has been cleared.
   */
  private View imgAddView;

  public FZDubReportPart2VH$FineWordItemVH_ViewBinding(final FZDubReportPart2VH.FineWordItemVH target,
      View source) {
    this.target = target;

    View view;
    target.mTextEn = Utils.findRequiredViewAsType(source, R.id.textEn, "field 'mTextEn'", TextView.class);
    target.mTextPhonetic = Utils.findRequiredViewAsType(source, R.id.textPhonetic, "field 'mTextPhonetic'", TextView.class);
    target.mTextCh = Utils.findRequiredViewAsType(source, R.id.textCh, "field 'mTextCh'", TextView.class);
    target.mTextAddTip = Utils.findRequiredViewAsType(source, R.id.textAddTip, "field 'mTextAddTip'", TextView.class);
    // Looked up as a plain View first because the one lookup serves both the typed field and the
    // click hookup.
    view = Utils.findRequiredView(source, R.id.imgAdd, "field 'mImgAdd' and method 'onClick'");
    target.mImgAdd = Utils.castView(view, R.id.imgAdd, "field 'mImgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZDubReportPart2VH.FineWordItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextEn = null;
    target.mTextPhonetic = null;
    target.mTextCh = null;
    target.mTextAddTip = null;
    target.mImgAdd = null;

    imgAddView.setOnClickListener(null);
    imgAddView = null;
  }
}
