/*
 * Binds FZAllMedalTitleVH to its row through ButterKnife. The constructor finds the title TextView
 * by id and assigns it to the holder. unbind clears the holder's reference to it and can run only
 * once.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.TextView;

import com.fz.peiyin.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FZAllMedalTitleVH_ViewBinding implements Unbinder {
  private FZAllMedalTitleVH target;

  public FZAllMedalTitleVH_ViewBinding(FZAllMedalTitleVH target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    FZAllMedalTitleVH target = this.target;
    // Clearing target before nulling the field makes a second unbind call throw instead of
    // repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
