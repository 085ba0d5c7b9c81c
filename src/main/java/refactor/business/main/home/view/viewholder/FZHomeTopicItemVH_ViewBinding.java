/*
 * Binds FZHomeTopicItemVH's icon and title fields to views found by id, and fails if either is
 * missing or of the wrong type. unbind clears both fields and throws if it is called a second
 * time.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomeTopicItemVH_ViewBinding implements Unbinder {
  private FZHomeTopicItemVH target;

  public FZHomeTopicItemVH_ViewBinding(FZHomeTopicItemVH target, View source) {
    this.target = target;

    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'mImgIcon'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FZHomeTopicItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTextTitle = null;
  }
}
