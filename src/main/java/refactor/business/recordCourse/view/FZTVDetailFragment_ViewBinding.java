/*
 * Binds the buy text and back image of the FZTVDetailFragment layout to its onClick through
 * debouncing listeners that forward the clicked view. unbind clears both listeners and references
 * and works once; a second call throws IllegalStateException.
 */
package refactor.business.recordCourse.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTVDetailFragment_ViewBinding implements Unbinder {
  private FZTVDetailFragment target;

  private View textBuyView;

  private View imgBackView;

  public FZTVDetailFragment_ViewBinding(FZTVDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks the id, so both ids must exist in the fragment's
    // layout.
    view = Utils.findRequiredView(source, R.id.textBuy, "method 'onClick'");
    textBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    textBuyView.setOnClickListener(null);
    textBuyView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
