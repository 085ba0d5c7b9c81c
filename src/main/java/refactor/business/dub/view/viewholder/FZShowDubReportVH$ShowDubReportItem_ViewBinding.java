/*
 * Binds a report word row to its layout. Two text views are looked up, and the standard and
 * recorded audio images are stored and made clickable. The AI button only gets a click listener,
 * and every click goes to the row's onClick. unbind clears the fields and detaches the three
 * listeners, and it may run only once.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZShowDubReportVH$ShowDubReportItem_ViewBinding implements Unbinder {
  private FZShowDubReportVH.ShowDubReportItem target;

  private View imgStandardView;

  private View imgMyView;

  /**
   * The AI button is not a field of the row, so this reference is kept only so that unbind can
   * detach its listener.
   */
  private View btnAiView;

  public FZShowDubReportVH$ShowDubReportItem_ViewBinding(final FZShowDubReportVH.ShowDubReportItem target,
      View source) {
    this.target = target;

    View view;
    target.mTextEn = Utils.findRequiredViewAsType(source, R.id.textEn, "field 'mTextEn'", TextView.class);
    target.mTextErrorPhonetic = Utils.findRequiredViewAsType(source, R.id.textErrorPhonetic, "field 'mTextErrorPhonetic'", TextView.class);
    // One lookup serves both as the row's mImgStandard field and as a click source.
    view = Utils.findRequiredView(source, R.id.img_standard, "field 'mImgStandard' and method 'onClick'");
    target.mImgStandard = Utils.castView(view, R.id.img_standard, "field 'mImgStandard'", ImageView.class);
    imgStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_my, "field 'mImgMy' and method 'onClick'");
    target.mImgMy = Utils.castView(view, R.id.img_my, "field 'mImgMy'", ImageView.class);
    imgMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up for its click only; all three listeners call the same onClick, which switches on
    // the view id.
    view = Utils.findRequiredView(source, R.id.btnAi, "method 'onClick'");
    btnAiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FZShowDubReportVH.ShowDubReportItem target = this.target;
    // Clearing target before the fields means a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextEn = null;
    target.mTextErrorPhonetic = null;
    target.mImgStandard = null;
    target.mImgMy = null;

    imgStandardView.setOnClickListener(null);
    imgStandardView = null;
    imgMyView.setOnClickListener(null);
    imgMyView = null;
    btnAiView.setOnClickListener(null);
    btnAiView = null;
  }
}
