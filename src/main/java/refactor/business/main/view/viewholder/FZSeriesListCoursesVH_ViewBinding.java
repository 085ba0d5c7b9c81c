/*
 * Assigns the recycler view field of FZSeriesListCoursesVH from a source view by id and clears it
 * again on unbind, so the holder keeps the view only for the life of this binding.
 */
package refactor.business.main.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSeriesListCoursesVH_ViewBinding implements Unbinder {
  private FZSeriesListCoursesVH target;

  public FZSeriesListCoursesVH_ViewBinding(FZSeriesListCoursesVH target, View source) {
    this.target = target;

    target.mSwipeListView = Utils.findRequiredViewAsType(source, R.id.mSwipeListView, "field 'mSwipeListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FZSeriesListCoursesVH target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeListView = null;
  }
}
