/*
 * Connects FZHomeGuideView's annotated fields and its onClick handler to views found under a
 * source view, and can later undo that. The constructor looks up each required id, failing if one
 * is missing or of the wrong type, and wires the three step layouts to target.onClick. unbind
 * clears the fields and detaches those listeners, and may run only once.
 */
package refactor.business.main.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomeGuideView_ViewBinding implements Unbinder {
  private FZHomeGuideView target;

  /**
   * The three clickable step views are kept here so unbind can still remove their click listeners
   * after the target's fields are nulled.
   */
  private View layoutStepFirstView;

  private View layoutStepSecondView;

  private View layoutStepThirdView;

  public FZHomeGuideView_ViewBinding(final FZHomeGuideView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layoutStepFirst, "field 'mLayoutStepFirst' and method 'onClick'");
    target.mLayoutStepFirst = Utils.castView(view, R.id.layoutStepFirst, "field 'mLayoutStepFirst'", RelativeLayout.class);
    layoutStepFirstView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive right after one it has handled, so
    // a fast double tap reports one step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The hint images are bound only as fields and get no listeners.
    target.mImgMsg = Utils.findRequiredViewAsType(source, R.id.imgMsg, "field 'mImgMsg'", ImageView.class);
    target.mImgShows = Utils.findRequiredViewAsType(source, R.id.imgShows, "field 'mImgShows'", ImageView.class);
    target.mImgDub = Utils.findRequiredViewAsType(source, R.id.imgDub, "field 'mImgDub'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutStepSecond, "field 'mLayoutStepSecond' and method 'onClick'");
    target.mLayoutStepSecond = Utils.castView(view, R.id.layoutStepSecond, "field 'mLayoutStepSecond'", RelativeLayout.class);
    layoutStepSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mImgGroup = Utils.findRequiredViewAsType(source, R.id.imgGroup, "field 'mImgGroup'", ImageView.class);
    target.mImgStudy = Utils.findRequiredViewAsType(source, R.id.imgStudy, "field 'mImgStudy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutStepThird, "field 'mLayoutStepThird' and method 'onClick'");
    target.mLayoutStepThird = Utils.castView(view, R.id.layoutStepThird, "field 'mLayoutStepThird'", RelativeLayout.class);
    layoutStepThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mImgChangAudio = Utils.findRequiredViewAsType(source, R.id.imgChangAudio, "field 'mImgChangAudio'", ImageView.class);
    target.mImgTag = Utils.findRequiredViewAsType(source, R.id.imgTag, "field 'mImgTag'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZHomeGuideView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutStepFirst = null;
    target.mImgMsg = null;
    target.mImgShows = null;
    target.mImgDub = null;
    target.mLayoutStepSecond = null;
    target.mImgGroup = null;
    target.mImgStudy = null;
    target.mLayoutStepThird = null;
    target.mImgChangAudio = null;
    target.mImgTag = null;

    // The anonymous listeners capture the guide view, so removing them stops the step views from
    // holding it.
    layoutStepFirstView.setOnClickListener(null);
    layoutStepFirstView = null;
    layoutStepSecondView.setOnClickListener(null);
    layoutStepSecondView = null;
    layoutStepThirdView.setOnClickListener(null);
    layoutStepThirdView = null;
  }
}
