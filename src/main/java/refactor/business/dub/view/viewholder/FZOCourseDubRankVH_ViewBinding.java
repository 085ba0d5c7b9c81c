/*
 * Wires the eight widgets of a FZOCourseDubRankVH row to the holder's fields from a given root
 * view, and clears them again on unbind. The constructor looks each widget up by resource id and
 * expected type. A layout that lacks one of them, or holds a different widget type, therefore
 * fails when the binding is built rather than when the holder first touches the field. A binding
 * object can be unbound only once.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZOCourseDubRankVH_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; its being null afterwards is what marks the binding as already
   * cleared.
   */
  private FZOCourseDubRankVH target;

  public FZOCourseDubRankVH_ViewBinding(FZOCourseDubRankVH target, View source) {
    this.target = target;

    target.textRank = Utils.findRequiredViewAsType(source, R.id.textRank, "field 'textRank'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.textSuportNum = Utils.findRequiredViewAsType(source, R.id.textSuportNum, "field 'textSuportNum'", TextView.class);
    target.imgBirthday = Utils.findRequiredViewAsType(source, R.id.imgBirthday, "field 'imgBirthday'", ImageView.class);
    target.mImgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'mImgSex'", ImageView.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.textEmpty, "field 'textEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    FZOCourseDubRankVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textRank = null;
    target.imgAvatar = null;
    target.textName = null;
    target.textTime = null;
    target.textSuportNum = null;
    target.imgBirthday = null;
    target.mImgSex = null;
    target.textEmpty = null;
  }
}
