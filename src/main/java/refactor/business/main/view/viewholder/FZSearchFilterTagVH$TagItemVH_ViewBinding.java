/*
 * Binds the title and tag text views of a single filter-tag cell and clears both on unbind. Both
 * lookups are required and typed as TextView, so a missing id fails when the binding is built.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSearchFilterTagVH$TagItemVH_ViewBinding implements Unbinder {
  private FZSearchFilterTagVH.TagItemVH target;

  public FZSearchFilterTagVH$TagItemVH_ViewBinding(FZSearchFilterTagVH.TagItemVH target,
      View source) {
    this.target = target;

    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvTagTitle = Utils.findRequiredViewAsType(source, R.id.tv_tag_title, "field 'mTvTagTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FZSearchFilterTagVH.TagItemVH target = this.target;
    // A repeated unbind throws because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTag = null;
    target.mTvTagTitle = null;
  }
}
