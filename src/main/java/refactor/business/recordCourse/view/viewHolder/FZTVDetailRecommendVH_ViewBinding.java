/*
 * Binds the recommendation section's title, divider line and list to the holder, and routes
 * see-more clicks to its onClick. The see-more view is kept so unbind can detach its listener.
 * Lookups throw if an id is missing or the view has the wrong type.
 */
package refactor.business.recordCourse.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTVDetailRecommendVH_ViewBinding implements Unbinder {
  private FZTVDetailRecommendVH target;

  private View seeMoreView;

  public FZTVDetailRecommendVH_ViewBinding(final FZTVDetailRecommendVH target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    // The divider is bound as a plain View, so no type check is applied.
    target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layoutSeeMore, "method 'onClick'");
    seeMoreView = view;
    // Clicks that arrive in quick succession are dropped before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZTVDetailRecommendVH target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.lineView = null;
    target.mRecyclerView = null;

    seeMoreView.setOnClickListener(null);
    seeMoreView = null;
  }
}
