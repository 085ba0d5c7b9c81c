/*
 * Attaches FZContestVH's banner, badge, title, time and count fields to the card's views by id. It
 * fails at once if a view is absent or of another type. On unbind it clears the fields, so the
 * holder stops referring to the card's views.
 */
package refactor.business.contest.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZContestVH_ViewBinding implements Unbinder {
  private FZContestVH target;

  public FZContestVH_ViewBinding(FZContestVH target, View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'textCount'", TextView.class);
  }

  @Override
  public void unbind() {
    FZContestVH target = this.target;
    // Only the first unbind succeeds; later calls find target null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.textStatus = null;
    target.textTitle = null;
    target.textTime = null;
    target.textCount = null;
  }
}
