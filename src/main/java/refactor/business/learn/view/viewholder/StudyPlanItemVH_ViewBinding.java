/*
 * ButterKnife binding for StudyPlanItemVH. The constructor looks up the required cover image and
 * the title, days and progress text views in the card view and stores them in the holder. unbind
 * nulls all four.
 */
package refactor.business.learn.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class StudyPlanItemVH_ViewBinding implements Unbinder {
  private StudyPlanItemVH target;

  public StudyPlanItemVH_ViewBinding(StudyPlanItemVH target, View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTvDays'", TextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyPlanItemVH target = this.target;
    // Unbind works once; a repeated call throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvTitle = null;
    target.mTvDays = null;
    target.mTvProgress = null;
  }
}
