package refactor.common.picturePicker;

import android.view.View;
import android.widget.ImageView;

import com.fz.peiyin.R;

import butterknife.BindView;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * A cell of the picture grid. In multi mode its check mark shows and toggles the selection.
 */
public class FZPictureVH extends FZBaseViewHolder<FZPicture> {

    @BindView(R.id.img_picture)
    ImageView mImgPicture;
    @BindView(R.id.img_check)
    ImageView mImgCheck;

    private final FZPicturePickerContract$Presenter presenter;

    public FZPictureVH(FZPicturePickerContract$Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_picture;
    }

    @Override
    public void updateView(final FZPicture picture, final int position) {
        FZImageLoadHelper.create().loadImage(mContext, mImgPicture, picture.getDisplayUrl());
        if (presenter.isSingleSelect()) {
            mImgCheck.setVisibility(View.GONE);
            return;
        }
        mImgCheck.setVisibility(View.VISIBLE);
        mImgCheck.setSelected(picture.isSelected);
        mImgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setPictureSelected(!picture.isSelected, position);
                mImgCheck.setSelected(picture.isSelected);
            }
        });
    }
}
