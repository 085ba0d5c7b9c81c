/*
 * Binds the card views of FZSimpleCourseVH from an inflated item view by resource id, and clears
 * them again on unbind. The constructor looks up each required view, casts it to the field's type
 * and stores it straight into the holder's fields. unbind drops the holder reference first, so a
 * second call throws, and then nulls every field. The ids used here have to match the @BindView
 * fields declared in FZSimpleCourseVH.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZBagModuleCourseVH$FZSimpleCourseVH_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and nulled by unbind, and that null also
   * marks the binding as already cleared.
   */
  private FZBagModuleCourseVH.FZSimpleCourseVH target;

  public FZBagModuleCourseVH$FZSimpleCourseVH_ViewBinding(FZBagModuleCourseVH.FZSimpleCourseVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when source lacks the id or the view has
    // another type. So a layout missing any of these ids cannot be bound at all.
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
    // Looked up as a plain View with no cast, matching the View type of mLayoutCenter, so any view
    // class is accepted for this id.
    target.mLayoutCenter = Utils.findRequiredView(source, R.id.layout_center, "field 'mLayoutCenter'");
    target.mTvAlbumNum = Utils.findRequiredViewAsType(source, R.id.tv_album_num, "field 'mTvAlbumNum'", TextView.class);
    target.mVideoLl = Utils.findRequiredViewAsType(source, R.id.video_ll, "field 'mVideoLl'", LinearLayout.class);
    target.mTvHotNum = Utils.findRequiredViewAsType(source, R.id.tv_hot_num, "field 'mTvHotNum'", TextView.class);
    target.mTvVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'mTvVideoNum'", TextView.class);
    target.mTvAudioNum = Utils.findRequiredViewAsType(source, R.id.tv_audio_num, "field 'mTvAudioNum'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    FZBagModuleCourseVH.FZSimpleCourseVH target = this.target;
    // A second unbind fails here rather than nulling the fields of a holder that may have been
    // bound again since.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // After this, the holder's view fields read null until a new binding fills them, and the
    // holder no longer keeps the views reachable.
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
    target.mTvAlbumNum = null;
    target.mVideoLl = null;
    target.mTvHotNum = null;
    target.mTvVideoNum = null;
    target.mTvAudioNum = null;
    target.mTvDuration = null;
  }
}
