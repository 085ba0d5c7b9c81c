/*
 * Connects FZHomeHotVH to its inflated layout. The constructor finds each required view by id,
 * checks it against the field's type and stores it on the target. For the six tappable views it
 * also keeps its own reference and installs a ButterKnife DebouncingOnClickListener that forwards
 * the tap to target.onClick. unbind reverses all of this: it clears the target's fields, detaches
 * those listeners and drops its references. It may run only once per binding.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomeHotVH_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null also marks the binding as already cleared.
   */
  private FZHomeHotVH target;

  /**
   * These six view references exist only so unbind can remove the click listeners it installed;
   * the target's own fields are cleared first.
   */
  private View hotItemPlayView;

  private View hotItemHeaderView;

  private View hotItemShareView;

  private View hotItemBottomActionBarView;

  private View hotItemAdvBtnView;

  private View hotItemFollowBtnView;

  public FZHomeHotVH_ViewBinding(final FZHomeHotVH target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class. The quoted description is what appears in that error.
    target.hotItem_video = Utils.findRequiredViewAsType(source, R.id.hotItem_video, "field 'hotItem_video'", RelativeLayout.class);
    target.hotItem_cover = Utils.findRequiredViewAsType(source, R.id.hotItem_cover, "field 'hotItem_cover'", ImageView.class);
    target.hotItem_title = Utils.findRequiredViewAsType(source, R.id.hotItem_title, "field 'hotItem_title'", TextView.class);
    // Tappable views are first found untyped and then cast. This keeps the same instance for the
    // target field, for the local reference and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.hotItem_play, "field 'hotItem_play' and method 'onClick'");
    target.hotItem_play = Utils.castView(view, R.id.hotItem_play, "field 'hotItem_play'", ImageView.class);
    hotItemPlayView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled.
    // All six handlers go to the single target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotItem_header, "field 'hotItem_header' and method 'onClick'");
    target.hotItem_header = Utils.castView(view, R.id.hotItem_header, "field 'hotItem_header'", RelativeLayout.class);
    hotItemHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views have no click binding, so only their fields are filled.
    target.hotItem_avatar = Utils.findRequiredViewAsType(source, R.id.hotItem_avatar, "field 'hotItem_avatar'", ImageView.class);
    target.imgMaster = Utils.findRequiredViewAsType(source, R.id.imgMaster, "field 'imgMaster'", ImageView.class);
    target.hotItem_name = Utils.findRequiredViewAsType(source, R.id.hotItem_name, "field 'hotItem_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hotItem_share, "field 'hotItem_share' and method 'onClick'");
    target.hotItem_share = Utils.castView(view, R.id.hotItem_share, "field 'hotItem_share'", RelativeLayout.class);
    hotItemShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hotItem_played_num = Utils.findRequiredViewAsType(source, R.id.hotItem_played_num, "field 'hotItem_played_num'", TextView.class);
    target.hotItem_comment_num = Utils.findRequiredViewAsType(source, R.id.hotItem_comment_num, "field 'hotItem_comment_num'", TextView.class);
    target.hotItem_suport_num = Utils.findRequiredViewAsType(source, R.id.hotItem_suport_num, "field 'hotItem_suport_num'", TextView.class);
    target.hotItem_suport_comment_layout = Utils.findRequiredViewAsType(source, R.id.hotItem_suport_comment_layout, "field 'hotItem_suport_comment_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hotItem_bottom_action_bar, "field 'hotItem_bottom_action_bar' and method 'onClick'");
    target.hotItem_bottom_action_bar = Utils.castView(view, R.id.hotItem_bottom_action_bar, "field 'hotItem_bottom_action_bar'", RelativeLayout.class);
    hotItemBottomActionBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotItem_adv_btn, "field 'hotItem_adv_btn' and method 'onClick'");
    target.hotItem_adv_btn = Utils.castView(view, R.id.hotItem_adv_btn, "field 'hotItem_adv_btn'", RelativeLayout.class);
    hotItemAdvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotItem_follow_btn, "field 'hotItem_follow_btn' and method 'onClick'");
    target.hotItem_follow_btn = Utils.castView(view, R.id.hotItem_follow_btn, "field 'hotItem_follow_btn'", TextView.class);
    hotItemFollowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mTvTag and imgBirthday are package-private in FZHomeHotVH, which lets this class assign them
    // directly.
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.imgBirthday = Utils.findRequiredViewAsType(source, R.id.imgBirthday, "field 'imgBirthday'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken so this.target can be set to null before the fields are cleared.
    FZHomeHotVH target = this.target;
    // A second unbind fails fast here and does not touch any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null.
    target.hotItem_video = null;
    target.hotItem_cover = null;
    target.hotItem_title = null;
    target.hotItem_play = null;
    target.hotItem_header = null;
    target.hotItem_avatar = null;
    target.imgMaster = null;
    target.hotItem_name = null;
    target.hotItem_share = null;
    target.hotItem_played_num = null;
    target.hotItem_comment_num = null;
    target.hotItem_suport_num = null;
    target.hotItem_suport_comment_layout = null;
    target.hotItem_bottom_action_bar = null;
    target.hotItem_adv_btn = null;
    target.hotItem_follow_btn = null;
    target.mTvTag = null;
    target.imgBirthday = null;

    // Clearing each listener removes the view's reference to the anonymous handler, which holds
    // the target.
    hotItemPlayView.setOnClickListener(null);
    hotItemPlayView = null;
    hotItemHeaderView.setOnClickListener(null);
    hotItemHeaderView = null;
    hotItemShareView.setOnClickListener(null);
    hotItemShareView = null;
    hotItemBottomActionBarView.setOnClickListener(null);
    hotItemBottomActionBarView = null;
    hotItemAdvBtnView.setOnClickListener(null);
    hotItemAdvBtnView = null;
    hotItemFollowBtnView.setOnClickListener(null);
    hotItemFollowBtnView = null;
  }
}
