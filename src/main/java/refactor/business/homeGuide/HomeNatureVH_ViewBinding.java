/*
 * ButterKnife binding for HomeNatureVH. The constructor assigns the R.id.tv_tag view to mTvTag and
 * fails if that view is missing or not a TextView. unbind clears the field and drops the holder,
 * and a second call throws IllegalStateException.
 */
package refactor.business.homeGuide;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class HomeNatureVH_ViewBinding implements Unbinder {
  private HomeNatureVH target;

  public HomeNatureVH_ViewBinding(HomeNatureVH target, View source) {
    this.target = target;

    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeNatureVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTag = null;
  }
}
