/*
 * ButterKnife binding for StudyIndexItemVH. It fills the icon and title fields from the item view,
 * failing if a required view is missing or of the wrong type, and nulls them again on unbind.
 */
package refactor.business.learn.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class StudyIndexVH$StudyIndexItemVH_ViewBinding implements Unbinder {
  private StudyIndexVH.StudyIndexItemVH target;

  public StudyIndexVH$StudyIndexItemVH_ViewBinding(StudyIndexVH.StudyIndexItemVH target,
      View source) {
    this.target = target;

    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyIndexVH.StudyIndexItemVH target = this.target;
    // Unbind works once; a second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTvTitle = null;
  }
}
