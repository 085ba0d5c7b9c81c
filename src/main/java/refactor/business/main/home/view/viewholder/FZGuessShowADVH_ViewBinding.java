/*
 * Wires an FZGuessShowADVH to its inflated card. The constructor finds twelve views by id, checks
 * each one's type and assigns it to the holder's field. It also routes debounced taps on the cover
 * container to the holder's onClick. unbind clears every field and the listener. A missing or
 * mistyped view throws with the given description, so the layout must contain all twelve ids,
 * including the head area and ad label that this holder toggles.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZGuessShowADVH_ViewBinding implements Unbinder {
  private FZGuessShowADVH target;

  /**
   * Held so unbind can remove the listener it set.
   */
  private View layoutBgView;

  public FZGuessShowADVH_ViewBinding(final FZGuessShowADVH target, View source) {
    this.target = target;

    View view;
    // The cover container is looked up once for both its field and its click handler, then checked
    // to be a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.layoutBg, "field 'mLayoutBg' and method 'onClick'");
    target.mLayoutBg = Utils.castView(view, R.id.layoutBg, "field 'mLayoutBg'", RelativeLayout.class);
    layoutBgView = view;
    // Debouncing drops repeat clicks until the next frame, so a fast double tap jumps to and
    // tracks the advert once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'mImgBg'", ImageView.class);
    target.mTextPlayNum = Utils.findRequiredViewAsType(source, R.id.textPlayNum, "field 'mTextPlayNum'", TextView.class);
    target.mTextDuration = Utils.findRequiredViewAsType(source, R.id.textDuration, "field 'mTextDuration'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    // Typed only as ViewGroup, so any container works for the head area.
    target.mLayoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'mLayoutHead'", ViewGroup.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", ImageView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'mImgIcon'", ImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'mTextName'", TextView.class);
    target.mTextAD = Utils.findRequiredViewAsType(source, R.id.textAD, "field 'mTextAD'", TextView.class);
    target.mTextCourseTag = Utils.findRequiredViewAsType(source, R.id.textCourseTag, "field 'mTextCourseTag'", TextView.class);
    target.textChosen = Utils.findRequiredViewAsType(source, R.id.textChosen, "field 'textChosen'", TextView.class);
  }

  @Override
  public void unbind() {
    FZGuessShowADVH target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBg = null;
    target.mImgBg = null;
    target.mTextPlayNum = null;
    target.mTextDuration = null;
    target.mTextTitle = null;
    target.mLayoutHead = null;
    target.mImgAvatar = null;
    target.mImgIcon = null;
    target.mTextName = null;
    target.mTextAD = null;
    target.mTextCourseTag = null;
    target.textChosen = null;

    // Detaching the listener ends the view's hold on the holder.
    layoutBgView.setOnClickListener(null);
    layoutBgView = null;
  }
}
