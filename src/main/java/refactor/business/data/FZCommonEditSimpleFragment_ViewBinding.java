/*
 * Binds the edit fragment to its inflated layout. The constructor looks up the text box and the
 * title by id and writes them straight into the fragment's fields. It also attaches debounced
 * click listeners that call onLeftClick and onRightClick. unbind undoes all of this and can
 * succeed only once.
 */
package refactor.business.data;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCommonEditSimpleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind uses it as its guard.
   */
  private FZCommonEditSimpleFragment target;

  /**
   * Kept so that unbind can detach the click listeners later.
   */
  private View imgEditLeftView;
  private View tvEditRightView;

  public FZCommonEditSimpleFragment_ViewBinding(final FZCommonEditSimpleFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_edit_title, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_edit_left, "method 'onLeftClick'");
    imgEditLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_right, "method 'onRightClick'");
    tvEditRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRightClick();
      }
    });
  }

  @Override
  public void unbind() {
    FZCommonEditSimpleFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other work, so a repeat call reaches the guard above and throws.
    this.target = null;

    target.mEtContent = null;
    target.mTvTitle = null;

    // Removing the listeners stops clicks from calling back into a fragment that has been torn
    // down.
    imgEditLeftView.setOnClickListener(null);
    imgEditLeftView = null;
    tvEditRightView.setOnClickListener(null);
    tvEditRightView = null;
  }
}
