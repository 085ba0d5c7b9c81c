/*
 * Finds the five views an FZStrategyListVH uses by id and assigns them to its fields. unbind nulls
 * those fields, and a second call throws. Every lookup throws if its id is missing, with the
 * quoted field name in the message.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZStrategyListVH_ViewBinding implements Unbinder {
  private FZStrategyListVH target;

  public FZStrategyListVH_ViewBinding(FZStrategyListVH target, View source) {
    this.target = target;

    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
    target.mTvLearnCount = Utils.findRequiredViewAsType(source, R.id.tv_learn_count, "field 'mTvLearnCount'", TextView.class);
    // mViewLine is declared as a plain View, so findRequiredView is used with no class check or
    // cast.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  public void unbind() {
    FZStrategyListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
    target.mTvName = null;
    target.mTvIntroduce = null;
    target.mTvLearnCount = null;
    target.mViewLine = null;
  }
}
