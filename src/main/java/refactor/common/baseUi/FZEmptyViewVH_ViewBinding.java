/*
 * Binds FZEmptyViewVH following ButterKnife's generated-binding pattern. It looks up the row's
 * views by id, casts them into the holder's fields, and routes button clicks to onViewClicked
 * through a debouncing listener. unbind clears the fields and the listener and may run only once.
 */
package refactor.common.baseUi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZEmptyViewVH_ViewBinding implements Unbinder {
  private FZEmptyViewVH target;

  private View viewBtnEmpty;

  public FZEmptyViewVH_ViewBinding(final FZEmptyViewVH target, View source) {
    this.target = target;

    View view;
    target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", ImageView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    // findRequiredView throws with this description if the layout has no view with the id. The
    // view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_empty, "field 'mBtnEmpty' and method 'onViewClicked'");
    target.mBtnEmpty = Utils.castView(view, R.id.btn_empty, "field 'mBtnEmpty'", TextView.class);
    viewBtnEmpty = view;
    // DebouncingOnClickListener drops further clicks arriving in the same short window, so rapid
    // taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FZEmptyViewVH target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgEmpty = null;
    target.mTvEmpty = null;
    target.mBtnEmpty = null;
    target.mLayoutEmpty = null;

    // Removing the listener drops the button's reference to the holder through the anonymous
    // class.
    viewBtnEmpty.setOnClickListener(null);
    viewBtnEmpty = null;
  }
}
