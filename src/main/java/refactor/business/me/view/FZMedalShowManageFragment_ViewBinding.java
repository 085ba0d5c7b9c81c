/*
 * Binds the three views of FZMedalShowManageFragment by id into its fields, and clears them again
 * on unbind. findRequiredViewAsType throws if a view is missing or has the wrong type. The
 * fragment keeps this instance as its Unbinder and calls unbind in onDestroyView.
 */
package refactor.business.me.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.SlipButton;

public class FZMedalShowManageFragment_ViewBinding implements Unbinder {
  private FZMedalShowManageFragment target;

  public FZMedalShowManageFragment_ViewBinding(FZMedalShowManageFragment target, View source) {
    this.target = target;

    target.medalHasBeenRv = Utils.findRequiredViewAsType(source, R.id.medal_has_been_rv, "field 'medalHasBeenRv'", RecyclerView.class);
    target.medalAllRv = Utils.findRequiredViewAsType(source, R.id.medal_all_rv, "field 'medalAllRv'", RecyclerView.class);
    target.showOff = Utils.findRequiredViewAsType(source, R.id.show_off, "field 'showOff'", SlipButton.class);
  }

  @Override
  public void unbind() {
    FZMedalShowManageFragment target = this.target;
    // unbind can run only once. A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.medalHasBeenRv = null;
    target.medalAllRv = null;
    target.showOff = null;
  }
}
