/*
 * Assigns and clears the fragment's three bound views for ButterKnife. The constructor requires
 * the recycler, the empty view and the text view to exist in the source view. unbind nulls them
 * and the target, and a second unbind throws.
 */
package refactor.business.me.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZActivitiesFragment_ViewBinding implements Unbinder {
  private FZActivitiesFragment target;

  public FZActivitiesFragment_ViewBinding(FZActivitiesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_activity, "field 'recyclerView'", RecyclerView.class);
    target.noContent = Utils.findRequiredView(source, R.id.no_content, "field 'noContent'");
    // The text view is looked up through the fully qualified com.fz.peiyin.R id text, the same
    // resource class imported above.
    target.tvTextEmpty = Utils.findRequiredViewAsType(source, com.fz.peiyin.R.id.text, "field 'tvTextEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    FZActivitiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noContent = null;
    target.tvTextEmpty = null;
  }
}
