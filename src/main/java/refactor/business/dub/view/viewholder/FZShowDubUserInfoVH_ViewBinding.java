/*
 * Connects the author block layout to FZShowDubUserInfoVH. The constructor finds each required
 * view by id, assigns it to the holder, and routes taps on the avatar, the follow button and the
 * three medal icons to the holder's single onClick, which tells them apart by view id. unbind
 * clears the holder's view fields and those five listeners, and it can run only once per binding.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;

import pl.droidsonroids.gif.GifTextView;

public class FZShowDubUserInfoVH_ViewBinding implements Unbinder {
  private FZShowDubUserInfoVH target;

  /**
   * The five clickable views are kept here so that unbind can still detach their listeners after
   * the holder's fields are set to null.
   */
  private View viewAvatar;

  private View viewBtnFollow;

  private View viewImgMedalNew1;

  private View viewImgMedalNew2;

  private View viewImgMedalNew3;

  public FZShowDubUserInfoVH_ViewBinding(final FZShowDubUserInfoVH target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with a message naming the field and method, so a
    // layout without this view fails while binding.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'mAvatar' and method 'onClick'");
    target.mAvatar = Utils.castView(view, R.id.avatar, "field 'mAvatar'", AvatarView.class);
    viewAvatar = view;
    // The debouncing listener drops taps that repeat in quick succession, which keeps a double tap
    // from flipping the follow state twice or opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The nickname and fans views are bound without listeners because the holder only sets their
    // text.
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", GifTextView.class);
    target.mTextFans = Utils.findRequiredViewAsType(source, R.id.textFans, "field 'mTextFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnFollow, "field 'mBtnFollow' and method 'onClick'");
    target.mBtnFollow = Utils.castView(view, R.id.btnFollow, "field 'mBtnFollow'", TextView.class);
    viewBtnFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMedalNew1, "field 'imgMedalNew1' and method 'onClick'");
    target.imgMedalNew1 = Utils.castView(view, R.id.imgMedalNew1, "field 'imgMedalNew1'", ImageView.class);
    viewImgMedalNew1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMedalNew2, "field 'imgMedalNew2' and method 'onClick'");
    target.imgMedalNew2 = Utils.castView(view, R.id.imgMedalNew2, "field 'imgMedalNew2'", ImageView.class);
    viewImgMedalNew2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMedalNew3, "field 'imgMedalNew3' and method 'onClick'");
    target.imgMedalNew3 = Utils.castView(view, R.id.imgMedalNew3, "field 'imgMedalNew3'", ImageView.class);
    viewImgMedalNew3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZShowDubUserInfoVH target = this.target;
    // target is set to null on the first call, so a second unbind throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mNickname = null;
    target.mTextFans = null;
    target.mBtnFollow = null;
    target.imgMedalNew1 = null;
    target.imgMedalNew2 = null;
    target.imgMedalNew3 = null;

    // Removing the listeners breaks the link from the views to the anonymous listeners, which
    // capture the holder.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewBtnFollow.setOnClickListener(null);
    viewBtnFollow = null;
    viewImgMedalNew1.setOnClickListener(null);
    viewImgMedalNew1 = null;
    viewImgMedalNew2.setOnClickListener(null);
    viewImgMedalNew2 = null;
    viewImgMedalNew3.setOnClickListener(null);
    viewImgMedalNew3 = null;
  }
}
