/*
 * Binds the views of one friend item holder from its item view and sends avatar and follow clicks
 * to the holder's onClick through debouncing listeners; unbind undoes this. The constructor runs
 * once per holder. Unbind works only once, because it clears target and a second call throws.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;

public class FZHomeFriendsVH$FZhomeFriendsItemVH_ViewBinding implements Unbinder {
  private FZHomeFriendsVH.FZhomeFriendsItemVH target;

  /**
   * Kept so that unbind can detach the avatar listener after the holder fields are cleared.
   */
  private View avatarClickView;

  private View followClickView;

  public FZHomeFriendsVH$FZhomeFriendsItemVH_ViewBinding(final FZHomeFriendsVH.FZhomeFriendsItemVH target, View source) {
    this.target = target;

    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.imgLayout, "field 'imgLayout'", FrameLayout.class);
    View view;
    // This is a required lookup: ButterKnife throws if the id is absent, and the description
    // string goes into that error message.
    view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar' and method 'onClick'");
    target.imgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'imgAvatar'", AvatarView.class);
    avatarClickView = view;
    // Both clickable views share the holder's single onClick, which dispatches on the clicked view
    // id; the debouncing wrapper drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgDaV = Utils.findRequiredViewAsType(source, R.id.imgDaV, "field 'imgDaV'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnFollow, "field 'mBtnFollow' and method 'onClick'");
    target.mBtnFollow = Utils.castView(view, R.id.btnFollow, "field 'mBtnFollow'", TextView.class);
    followClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FZHomeFriendsVH.FZhomeFriendsItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLayout = null;
    target.imgAvatar = null;
    target.imgDaV = null;
    target.textName = null;
    target.mBtnFollow = null;

    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    followClickView.setOnClickListener(null);
    followClickView = null;
  }
}
