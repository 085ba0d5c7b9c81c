/*
 * Connects a FZGroupConfirmFragment to its inflated layout. The constructor finds each required
 * view by id, stores it in the fragment's fields, and hooks the left title image and the right
 * title text to the fragment's onClick. unbind later reverses all of it. The binding keeps its own
 * references to the two clickable views, so their listeners can still be removed after the
 * fragment's fields are cleared.
 */
package refactor.business.group.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZGroupConfirmFragment_ViewBinding implements Unbinder {
  private FZGroupConfirmFragment target;

  /**
   * Held only so unbind can detach the click listener after the fragment's imgLeft field has been
   * nulled.
   */
  private View viewImgTitleLeft;

  private View viewTvTitleRight;

  public FZGroupConfirmFragment_ViewBinding(final FZGroupConfirmFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws when the id is not in the layout, naming the field and method in its
    // message, so a layout without this view fails at bind time and not on first use.
    view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_title_left, "field 'imgLeft'", ImageView.class);
    viewImgTitleLeft = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the first one is handled,
    // then passes the tapped view on to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_title_right, "field 'tvRight'", TextView.class);
    viewTvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGroupAuthor = Utils.findRequiredViewAsType(source, R.id.tv_group_author, "field 'tvGroupAuthor'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupCategory = Utils.findRequiredViewAsType(source, R.id.tv_group_category, "field 'tvGroupCategory'", TextView.class);
    target.tvGroupTag = Utils.findRequiredViewAsType(source, R.id.tv_group_tag, "field 'tvGroupTag'", TextView.class);
    target.tvGroupArea = Utils.findRequiredViewAsType(source, R.id.tv_group_area, "field 'tvGroupArea'", TextView.class);
  }

  @Override
  public void unbind() {
    FZGroupConfirmFragment target = this.target;
    // target is nulled by the first call, so a second unbind throws and unbind must be called
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgLeft = null;
    target.tvRight = null;
    target.tvGroupAuthor = null;
    target.tvGroupName = null;
    target.tvGroupCategory = null;
    target.tvGroupTag = null;
    target.tvGroupArea = null;

    viewImgTitleLeft.setOnClickListener(null);
    viewImgTitleLeft = null;
    viewTvTitleRight.setOnClickListener(null);
    viewTvTitleRight = null;
  }
}
