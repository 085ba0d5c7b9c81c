/*
 * Extends the search screen binding with the task confirm button. The parent constructor binds and
 * wires all inherited views first, and only then is tv_task_sure looked up.
 */
package refactor.business.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTaskSearchActivity_ViewBinding extends FZSearchActivity_ViewBinding {
  private FZTaskSearchActivity target;

  public FZTaskSearchActivity_ViewBinding(FZTaskSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvTaskSure = Utils.findRequiredViewAsType(source, R.id.tv_task_sure, "field 'mTvTaskSure'", TextView.class);
  }

  /**
   * Clears its own target and field before delegating, so a repeated call throws here. The parent
   * keeps a separate target reference and runs its own check.
   */
  @Override
  public void unbind() {
    FZTaskSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTaskSure = null;

    super.unbind();
  }
}
