/*
 * Binds FZShowDubBottomVH's views and click handling. The constructor looks up each required view
 * by id, assigns it to the target's field, and attaches a debounced listener that forwards to the
 * target's onClick. unbind reverses this: it nulls the fields, detaches the listeners and drops
 * its own view references.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZShowDubBottomVH_ViewBinding implements Unbinder {
  private FZShowDubBottomVH target;

  /**
   * These keep the clicked views so unbind can detach their listeners after the target's fields
   * are cleared.
   */
  private View shareView;
  private View supportView;
  private View dubView;

  public FZShowDubBottomVH_ViewBinding(FZShowDubBottomVH target, View view) {
    this.target = target;
    View viewRoot = view;

    // findRequiredView fails when the id is absent from the inflated layout, and the description
    // string names the affected field and method in that failure.
    View shareView =
        Utils.findRequiredView(viewRoot, R.id.textShare, "field 'mTextShare' and method 'onClick'");
    target.mTextShare = Utils.castView(shareView, R.id.textShare, "field 'mTextShare'", TextView.class);
    this.shareView = shareView;
    // DebouncingOnClickListener ignores a click that arrives immediately after another handled
    // click, so the target's onClick is not run twice in quick succession.
    shareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View supportView =
        Utils.findRequiredView(viewRoot, R.id.textSupport, "field 'mTextSupport' and method 'onClick'");
    target.mTextSupport = Utils.castView(supportView, R.id.textSupport, "field 'mTextSupport'", TextView.class);
    this.supportView = supportView;
    supportView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View dubView =
        Utils.findRequiredView(viewRoot, R.id.textDub, "field 'mTextDub' and method 'onClick'");
    target.mTextDub = Utils.castView(dubView, R.id.textDub, "field 'mTextDub'", TextView.class);
    this.dubView = dubView;
    dubView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mImgAnim = Utils.findRequiredViewAsType(viewRoot, R.id.imgAnim, "field 'mImgAnim'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZShowDubBottomVH target = this.target;
    // unbind may run only once; a second call throws because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextShare = null;
    target.mTextSupport = null;
    target.mTextDub = null;
    target.mImgAnim = null;

    // The saved views are used here because the target's fields were set to null just above.
    shareView.setOnClickListener(null);
    this.shareView = null;
    supportView.setOnClickListener(null);
    this.supportView = null;
    dubView.setOnClickListener(null);
    this.dubView = null;
  }
}
