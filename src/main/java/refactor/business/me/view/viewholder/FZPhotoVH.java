/*
 * Shows one cell of a photo album grid. A photo with isAdd set shows a fixed add icon and hides
 * the selection mark. Any other photo loads its image and shows the mark only in select mode, with
 * the mark's selected state taken from isSelected.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.me.model.bean.FZPhotoAlbum;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZPhotoVH extends FZBaseViewHolder<FZPhotoAlbum.FZPhoto> {
  @BindView(R.id.img_photo)
  ImageView mImgPhoto;
  @BindView(R.id.img_select)
  ImageView mImgSelect;

  public FZPhotoVH() {
  }

  public FZPhotoVH(OnSelectListener listener) {
  }

  @Override
  public void updateView(FZPhotoAlbum.FZPhoto fzPhoto, int position) {
    if (fzPhoto.isAdd) {
      mImgPhoto.setImageResource(R.drawable.quan_huati_icon_add_default);
      mImgPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
      mImgSelect.setVisibility(View.GONE);
      mImgPhoto.setScaleType(ImageView.ScaleType.CENTER);
    } else {
      FZImageLoadHelper.create().loadImage(mContext, mImgPhoto, fzPhoto.photo);
      // FIT_XY stretches the loaded photo to fill the view, without keeping its aspect ratio.
      mImgPhoto.setScaleType(ImageView.ScaleType.FIT_XY);
      mImgSelect.setVisibility(fzPhoto.isSelectMode ? View.VISIBLE : View.GONE);
      // Set in both modes, so a hidden mark still carries the photo's current selected state.
      mImgSelect.setSelected(fzPhoto.isSelected);
    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fz_item_photo;
  }

  public interface OnSelectListener {

  }
}
