/*
 * Looks up the five header views of FZSeriesListTopDetailVH in the source view by id and assigns
 * them to its package-private fields, then nulls them all on unbind. findRequiredViewAsType fails
 * with a message naming the field when an id is absent or has another view type.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSeriesListTopDetailVH_ViewBinding implements Unbinder {
  private FZSeriesListTopDetailVH target;

  public FZSeriesListTopDetailVH_ViewBinding(FZSeriesListTopDetailVH target, View source) {
    this.target = target;

    target.seriesCover = Utils.findRequiredViewAsType(source, R.id.seriesCover, "field 'seriesCover'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvLaunch = Utils.findRequiredViewAsType(source, R.id.tv_launch, "field 'tvLaunch'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FZSeriesListTopDetailVH target = this.target;
    // target is cleared before the fields, so any repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seriesCover = null;
    target.tvDesc = null;
    target.tvLaunch = null;
    target.imgBack = null;
    target.tvTitle = null;
  }
}
