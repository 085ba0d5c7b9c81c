/*
 * Binds the landscape share view holder's six share-target TextViews and its close button, and
 * routes every click to the holder's single onClick. The constructor looks up each required view
 * in source and stores the six TextViews in the holder's fields. The close button gets only a
 * listener. Each view is also kept here so unbind can detach its listener after the holder's
 * fields are cleared. unbind works only once, after construction; a second call throws.
 */
package refactor.business.main.guesslove.vh;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZShareLandScapeVH_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private FZShareLandScapeVH target;

  /**
   * Kept apart from the holder's fields because unbind nulls those fields first but still needs
   * each view to remove its listener.
   */
  private View viewWechat;

  private View viewCircle;

  private View viewQQ;

  private View viewQZone;

  private View viewWeibo;

  private View viewPoster;

  /**
   * Close button view; the holder has no field for it, so this is the only reference used to
   * detach its listener.
   */
  private View viewClose;

  public FZShareLandScapeVH_ViewBinding(final FZShareLandScapeVH target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, naming the field and method from
    // this description string; castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.mTvWechat, "field 'mTvWechat' and method 'onClick'");
    target.mTvWechat = Utils.castView(view, R.id.mTvWechat, "field 'mTvWechat'", TextView.class);
    viewWechat = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables on the main
    // thread; all seven buttons call the same target.onClick, which must tell them apart by the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCircle, "field 'mTvCircle' and method 'onClick'");
    target.mTvCircle = Utils.castView(view, R.id.mTvCircle, "field 'mTvCircle'", TextView.class);
    viewCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvQQ, "field 'mTvQQ' and method 'onClick'");
    target.mTvQQ = Utils.castView(view, R.id.mTvQQ, "field 'mTvQQ'", TextView.class);
    viewQQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvQZone, "field 'mTvQZone' and method 'onClick'");
    target.mTvQZone = Utils.castView(view, R.id.mTvQZone, "field 'mTvQZone'", TextView.class);
    viewQZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvWeibo, "field 'mTvWeibo' and method 'onClick'");
    target.mTvWeibo = Utils.castView(view, R.id.mTvWeibo, "field 'mTvWeibo'", TextView.class);
    viewWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvPoster, "field 'mTvPoster' and method 'onClick'");
    target.mTvPoster = Utils.castView(view, R.id.mTvPoster, "field 'mTvPoster'", TextView.class);
    viewPoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Only a method is bound here, so no holder field is assigned and unbind has nothing to null
    // on the holder for this button.
    view = Utils.findRequiredView(source, R.id.mBtnClose, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FZShareLandScapeVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a second unbind reaches the throw above instead of touching
    // released views.
    this.target = null;

    target.mTvWechat = null;
    target.mTvCircle = null;
    target.mTvQQ = null;
    target.mTvQZone = null;
    target.mTvWeibo = null;
    target.mTvPoster = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // holder reachable.
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewCircle.setOnClickListener(null);
    viewCircle = null;
    viewQQ.setOnClickListener(null);
    viewQQ = null;
    viewQZone.setOnClickListener(null);
    viewQZone = null;
    viewWeibo.setOnClickListener(null);
    viewWeibo = null;
    viewPoster.setOnClickListener(null);
    viewPoster = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
