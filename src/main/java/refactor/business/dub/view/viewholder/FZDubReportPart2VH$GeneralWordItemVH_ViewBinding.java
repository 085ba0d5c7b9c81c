/*
 * Wires a general-word row holder to its layout. The constructor looks up seven typed views and
 * three tap-only views and assigns the typed ones to the holder. Debounced taps on the add icon,
 * the AI button and both playback icons all go to the holder's single onClick, which tells them
 * apart by view id. unbind is allowed once: it nulls the holder's fields and every stored view's
 * listener, and a repeat call throws.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZDubReportPart2VH$GeneralWordItemVH_ViewBinding implements Unbinder {
  private FZDubReportPart2VH.GeneralWordItemVH target;

  /**
   * These four view fields exist only so unbind can detach their listeners; btnAi, img_standard
   * and img_my have no field on the holder at all.
   */
  private View imgAddView;

  private View btnAiView;

  private View imgStandardView;

  private View imgMyView;

  public FZDubReportPart2VH$GeneralWordItemVH_ViewBinding(
      final FZDubReportPart2VH.GeneralWordItemVH target, View source) {
    this.target = target;

    View view;
    target.mTextEn = Utils.findRequiredViewAsType(source, R.id.textEn, "field 'mTextEn'", TextView.class);
    target.mTextCh = Utils.findRequiredViewAsType(source, R.id.textCh, "field 'mTextCh'", TextView.class);
    target.mTextAddTip = Utils.findRequiredViewAsType(source, R.id.textAddTip, "field 'mTextAddTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgAdd, "field 'mImgAdd' and method 'onClick'");
    target.mImgAdd = Utils.castView(view, R.id.imgAdd, "field 'mImgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTextErrorPhonetic = Utils.findRequiredViewAsType(source, R.id.textErrorPhonetic, "field 'mTextErrorPhonetic'", TextView.class);
    target.mTextProposal = Utils.findRequiredViewAsType(source, R.id.textProposal, "field 'mTextProposal'", TextView.class);
    target.mImgProposal = Utils.findRequiredViewAsType(source, R.id.imgProposal, "field 'mImgProposal'", ImageView.class);
    // A missing id makes this lookup throw with the description given, so the row layout must
    // contain every id bound here.
    view = Utils.findRequiredView(source, R.id.btnAi, "method 'onClick'");
    btnAiView = view;
    // The debouncing listeners share one enable flag, so a second tap on any of these views is
    // dropped until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_standard, "method 'onClick'");
    imgStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_my, "method 'onClick'");
    imgMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZDubReportPart2VH.GeneralWordItemVH target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at once instead of
    // touching the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextEn = null;
    target.mTextCh = null;
    target.mTextAddTip = null;
    target.mImgAdd = null;
    target.mTextErrorPhonetic = null;
    target.mTextProposal = null;
    target.mImgProposal = null;

    imgAddView.setOnClickListener(null);
    imgAddView = null;
    btnAiView.setOnClickListener(null);
    btnAiView = null;
    imgStandardView.setOnClickListener(null);
    imgStandardView = null;
    imgMyView.setOnClickListener(null);
    imgMyView = null;
  }
}
