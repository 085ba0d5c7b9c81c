/*
 * Binds the nickname, avatar and id views of a FZOCourseStrategyView, and routes avatar taps to
 * its onViewClick through a debouncing listener that drops taps arriving before the previous one
 * has been handled. unbind clears the three fields and removes the avatar's listener, and it can
 * run once.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZOCourseStrategyView_ViewBinding implements Unbinder {
  private FZOCourseStrategyView target;

  /**
   * Kept so that unbind can detach the click listener, which would otherwise keep holding a
   * reference to the view.
   */
  private View clickView;

  public FZOCourseStrategyView_ViewBinding(final FZOCourseStrategyView target, View source) {
    this.target = target;

    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'mImgAvatar' and method 'onViewClick'");
    target.mImgAvatar = Utils.castView(view, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
  }

  @Override
  public void unbind() {
    FZOCourseStrategyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNickname = null;
    target.mImgAvatar = null;
    target.mTvId = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
