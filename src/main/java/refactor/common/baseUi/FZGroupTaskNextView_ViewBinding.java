/*
 * Binds FZGroupTaskNextView following ButterKnife's generated-binding pattern. It assigns btnNext
 * and forwards its clicks, debounced, to the target's onClick. unbind clears both and throws if
 * called again.
 */
package refactor.common.baseUi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZGroupTaskNextView_ViewBinding implements Unbinder {
  private FZGroupTaskNextView target;

  private View viewBtnNext;

  public FZGroupTaskNextView_ViewBinding(final FZGroupTaskNextView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", TextView.class);
    viewBtnNext = view;
    // The clicked view itself is passed on, so the switch in onClick can match its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZGroupTaskNextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;

    // Detaching the listener drops the button's reference to the target.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
