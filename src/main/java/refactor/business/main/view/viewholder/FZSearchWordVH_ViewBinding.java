/*
 * Binds the rank and word text views of a search word row and sets both to null on unbind. Both
 * are required, so a missing id fails when the binding is constructed.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSearchWordVH_ViewBinding implements Unbinder {
  private FZSearchWordVH target;

  public FZSearchWordVH_ViewBinding(FZSearchWordVH target, View source) {
    this.target = target;

    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
  }

  @Override
  public void unbind() {
    FZSearchWordVH target = this.target;
    // Calling unbind again throws because the target is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRank = null;
    target.mTvWord = null;
  }
}
