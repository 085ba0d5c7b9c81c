/*
 * Connects an FZDynamicVH to its list-item layout. It finds and assigns all twelve view fields,
 * and gives the avatar and follow button debounced click listeners that call target.onClick. Those
 * two views are kept so that unbind can detach their listeners. unbind nulls every field, and a
 * second call throws IllegalStateException.
 */
package refactor.business.main.dynamic.view.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZDynamicVH_ViewBinding implements Unbinder {
  private FZDynamicVH target;

  private View view2131297443;

  private View view2131296532;

  public FZDynamicVH_ViewBinding(final FZDynamicVH target, View source) {
    this.target = target;

    View view;
    // The avatar view is looked up once and serves both as a field and as a click target, which is
    // why the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar' and method 'onClick'");
    // castView throws if the view found under this id is not an ImageView.
    target.imgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    view2131297443 = view;
    // A rapid repeat tap is dropped while an earlier click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgMaster = Utils.findRequiredViewAsType(source, R.id.imgMaster, "field 'imgMaster'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.textDistance = Utils.findRequiredViewAsType(source, R.id.textDistance, "field 'textDistance'", TextView.class);
    // The follow button is handled the same way as the avatar: one lookup, cast to Button, then
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.btnFollow, "field 'btnFollow' and method 'onClick'");
    target.btnFollow = Utils.castView(view, R.id.btnFollow, "field 'btnFollow'", Button.class);
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.imgImg = Utils.findRequiredViewAsType(source, R.id.imgImg, "field 'imgImg'", ImageView.class);
    target.relatvieBottom = Utils.findRequiredViewAsType(source, R.id.relatvieBottom, "field 'relatvieBottom'", RelativeLayout.class);
    target.textPlayNum = Utils.findRequiredViewAsType(source, R.id.textPlayNum, "field 'textPlayNum'", TextView.class);
    target.textCommentNum = Utils.findRequiredViewAsType(source, R.id.textCommentNum, "field 'textCommentNum'", TextView.class);
    target.textSuportNum = Utils.findRequiredViewAsType(source, R.id.textSuportNum, "field 'textSuportNum'", TextView.class);
  }

  @Override
  public void unbind() {
    FZDynamicVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are released, so a repeated unbind reaches the exception instead of
    // touching cleared views.
    this.target = null;

    target.imgAvatar = null;
    target.imgMaster = null;
    target.textName = null;
    target.textTime = null;
    target.textDistance = null;
    target.btnFollow = null;
    target.textTitle = null;
    target.imgImg = null;
    target.relatvieBottom = null;
    target.textPlayNum = null;
    target.textCommentNum = null;
    target.textSuportNum = null;

    // Both click listeners are removed before the references are dropped, so the old views no
    // longer call into the target.
    view2131297443.setOnClickListener(null);
    view2131297443 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
  }
}
