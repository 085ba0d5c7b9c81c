/*
 * Looks up six required views of the supports row into the holder and wires only the count view to
 * onClick through a debouncing listener. The count view is kept so unbind can remove its listener;
 * unbind nulls all fields and may run only once.
 */
package refactor.business.rank.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;

public class FZRankSupportItemVH_ViewBinding implements Unbinder {
  private FZRankSupportItemVH target;

  private View textSuportsView;

  public FZRankSupportItemVH_ViewBinding(final FZRankSupportItemVH target, View source) {
    this.target = target;

    View view;
    target.textRank = Utils.findRequiredViewAsType(source, R.id.textRank, "field 'textRank'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", AvatarView.class);
    // Fetched as a plain View first so the same reference can take the listener and be kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.textSuports, "field 'textSuports' and method 'onClick'");
    target.textSuports = Utils.castView(view, R.id.textSuports, "field 'textSuports'", TextView.class);
    textSuportsView = view;
    // Debouncing drops rapid repeat taps, on top of the holder's own is_support check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.mImgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'mImgSex'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZRankSupportItemVH target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textRank = null;
    target.imgAvatar = null;
    target.textSuports = null;
    target.textName = null;
    target.textTitle = null;
    target.mImgSex = null;

    // The listener is removed so the view stops referencing the holder.
    textSuportsView.setOnClickListener(null);
    textSuportsView = null;
  }
}
