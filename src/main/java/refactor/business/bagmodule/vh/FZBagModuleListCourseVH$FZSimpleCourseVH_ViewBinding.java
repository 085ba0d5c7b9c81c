/*
 * Wires FZSimpleCourseVH's view fields to the views of an inflated card and later clears them. The
 * constructor looks up each id in source and casts it to the field's type. unbind then nulls the
 * same sixteen fields and drops the target, and it may run only once per binding.
 */
package refactor.business.bagmodule.vh;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZBagModuleListCourseVH$FZSimpleCourseVH_ViewBinding implements Unbinder {
  private FZBagModuleListCourseVH.FZSimpleCourseVH target;

  public FZBagModuleListCourseVH$FZSimpleCourseVH_ViewBinding(FZBagModuleListCourseVH.FZSimpleCourseVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted text names the field in that error.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvADTag = Utils.findRequiredViewAsType(source, R.id.tv_ad_tag, "field 'mTvADTag'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mImgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'mImgCheck'", ImageView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mLayoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'mLayoutCover'", FrameLayout.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mImgHeadIcon = Utils.findRequiredViewAsType(source, R.id.img_head_icon, "field 'mImgHeadIcon'", ImageView.class);
    target.mLayoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'mLayoutHead'", FrameLayout.class);
    target.mTvTagStrategy = Utils.findRequiredViewAsType(source, R.id.tv_tag_strategy, "field 'mTvTagStrategy'", TextView.class);
    target.imgMiddle = Utils.findRequiredViewAsType(source, R.id.imgMiddle, "field 'imgMiddle'", ImageView.class);
    target.mTvTagCooperation = Utils.findRequiredViewAsType(source, R.id.tv_tag_cooperation, "field 'mTvTagCooperation'", TextView.class);
    // mLayoutCenter is a plain View, so no type is passed for a cast.
    target.mLayoutCenter = Utils.findRequiredView(source, R.id.layout_center, "field 'mLayoutCenter'");
  }

  @Override
  public void unbind() {
    // Reading and clearing target first makes a second unbind throw IllegalStateException instead
    // of nulling the fields again.
    FZBagModuleListCourseVH.FZSimpleCourseVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the holder from holding the card's views after unbinding.
    target.mImgCover = null;
    target.mTvCount = null;
    target.mTvTitle = null;
    target.mTvADTag = null;
    target.mTvSubTitle = null;
    target.mTvTag = null;
    target.mImgCheck = null;
    target.mImgHead = null;
    target.mLayoutCover = null;
    target.mImgIcon = null;
    target.mImgHeadIcon = null;
    target.mLayoutHead = null;
    target.mTvTagStrategy = null;
    target.imgMiddle = null;
    target.mTvTagCooperation = null;
    target.mLayoutCenter = null;
  }
}
