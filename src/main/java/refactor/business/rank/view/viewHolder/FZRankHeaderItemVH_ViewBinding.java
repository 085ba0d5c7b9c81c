/*
 * Fills FZRankHeaderItemVH's five view fields from a source view. It routes taps on imgAvatar and
 * textRank to the holder's onClick through DebouncingOnClickListener, which drops a click that
 * comes right after another. unbind clears the fields and listeners, and only one call is allowed.
 */
package refactor.business.rank.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;

public class FZRankHeaderItemVH_ViewBinding implements Unbinder {
  private FZRankHeaderItemVH target;

  /**
   * Kept here so unbind can still remove the listener after it has nulled the target's fields.
   */
  private View imgAvatarView;

  private View textRankView;

  public FZRankHeaderItemVH_ViewBinding(final FZRankHeaderItemVH target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string becomes part
    // of that error message.
    view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar' and method 'onClick'");
    target.imgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'imgAvatar'", AvatarView.class);
    imgAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textRankValue = Utils.findRequiredViewAsType(source, R.id.textRankValue, "field 'textRankValue'", TextView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.viewEmpty, "field 'viewEmpty'");
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textRank, "field 'textRank' and method 'onClick'");
    target.textRank = Utils.castView(view, R.id.textRank, "field 'textRank'", TextView.class);
    textRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FZRankHeaderItemVH target = this.target;
    // A second unbind finds target already null and fails instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.textRankValue = null;
    target.viewEmpty = null;
    target.textName = null;
    target.textRank = null;

    // Removing the listeners stops the views from keeping a reference to the cleared holder.
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    textRankView.setOnClickListener(null);
    textRankView = null;
  }
}
