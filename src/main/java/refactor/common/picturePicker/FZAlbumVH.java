package refactor.common.picturePicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;

import butterknife.BindView;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * A row of the album list: cover, name, picture count and a mark on the album shown.
 */
public class FZAlbumVH extends FZBaseViewHolder<FZAlbum> {

    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.img_selected)
    ImageView mImgSelected;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_picture_album;
    }

    @Override
    public void updateView(FZAlbum album, int position) {
        FZImageLoadHelper.create().loadImage(mContext, mImgCover, album.coverPath);
        mTvName.setText(album.name);
        mTvCount.setText(String.valueOf(album.pictures.size()));
        mImgSelected.setVisibility(album.isSelected ? View.VISIBLE : View.GONE);
    }
}
