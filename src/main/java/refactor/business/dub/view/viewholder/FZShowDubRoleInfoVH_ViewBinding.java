/*
 * Connects the role card's layout to FZShowDubRoleInfoVH. The constructor looks up every required
 * view by id, stores each in the holder's fields, and routes taps on the two avatars and the two
 * follow buttons to onViewClicked, which tells them apart by view id. unbind reverses this by
 * clearing the holder's view fields and the click listeners set here, and it can run only once per
 * binding.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;

public class FZShowDubRoleInfoVH_ViewBinding implements Unbinder {
  private FZShowDubRoleInfoVH target;

  /**
   * The four clickable views are kept here as well as in the holder, because unbind clears the
   * holder's fields first and still needs these references to detach their listeners.
   */
  private View viewImgHeadA;

  private View viewTvFollowA;

  private View viewImgHeadB;

  private View viewTvFollowB;

  public FZShowDubRoleInfoVH_ViewBinding(final FZShowDubRoleInfoVH target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the id is missing
    // from the layout, so a layout that drops this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_head_a, "field 'mImgHeadA' and method 'onViewClicked'");
    target.mImgHeadA = Utils.castView(view, R.id.img_head_a, "field 'mImgHeadA'", AvatarView.class);
    viewImgHeadA = view;
    // The debouncing listener drops taps that repeat in quick succession, so a double tap does not
    // open two profile screens or send two follow callbacks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvNameA = Utils.findRequiredViewAsType(source, R.id.tv_name_a, "field 'mTvNameA'", TextView.class);
    target.mTvDubNameA = Utils.findRequiredViewAsType(source, R.id.tv_dub_name_a, "field 'mTvDubNameA'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow_a, "field 'mTvFollowA' and method 'onViewClicked'");
    target.mTvFollowA = Utils.castView(view, R.id.tv_follow_a, "field 'mTvFollowA'", TextView.class);
    viewTvFollowA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head_b, "field 'mImgHeadB' and method 'onViewClicked'");
    target.mImgHeadB = Utils.castView(view, R.id.img_head_b, "field 'mImgHeadB'", AvatarView.class);
    viewImgHeadB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvNameB = Utils.findRequiredViewAsType(source, R.id.tv_name_b, "field 'mTvNameB'", TextView.class);
    target.mTvDubNameB = Utils.findRequiredViewAsType(source, R.id.tv_dub_name_b, "field 'mTvDubNameB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow_b, "field 'mTvFollowB' and method 'onViewClicked'");
    target.mTvFollowB = Utils.castView(view, R.id.tv_follow_b, "field 'mTvFollowB'", TextView.class);
    viewTvFollowB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The row B container is bound as a plain View with no listener; the holder only changes its
    // visibility.
    target.mLayoutRoleB = Utils.findRequiredView(source, R.id.layout_role_b, "field 'mLayoutRoleB'");
  }

  @Override
  public void unbind() {
    FZShowDubRoleInfoVH target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHeadA = null;
    target.mTvNameA = null;
    target.mTvDubNameA = null;
    target.mTvFollowA = null;
    target.mImgHeadB = null;
    target.mTvNameB = null;
    target.mTvDubNameB = null;
    target.mTvFollowB = null;
    target.mLayoutRoleB = null;

    // Removing the listeners breaks the link from the views to the anonymous listeners, which
    // capture the holder.
    viewImgHeadA.setOnClickListener(null);
    viewImgHeadA = null;
    viewTvFollowA.setOnClickListener(null);
    viewTvFollowA = null;
    viewImgHeadB.setOnClickListener(null);
    viewImgHeadB = null;
    viewTvFollowB.setOnClickListener(null);
    viewTvFollowB = null;
  }
}
