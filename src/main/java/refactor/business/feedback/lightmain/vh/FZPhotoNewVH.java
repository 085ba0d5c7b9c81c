/*
 * Binds one photo cell in a list whose items are image address strings: a cell shows either the
 * add-photo text or the image, loaded with rounded corners. findView has to run before updateView,
 * because updateView uses the two views it looks up. setSelectedPosition decides which position
 * shows the text.
 */
package refactor.business.feedback.lightmain.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * desc 获取相册图片
 */
public class FZPhotoNewVH extends BaseViewHolder<String> {
    private ImageView photoImage;
    private TextView addPhoneText;
    /**
     * Counted from 1: the cell at index selectedPosition - 1 shows the add text. With the default
     * 0, no non-negative position matches, so every cell shows its image.
     */
    private int selectedPosition = 0;

    public FZPhotoNewVH(){
    }

    public void setSelectedPosition(int position){
        selectedPosition = position;
    }

    @Override
    public void updateView(String obj, int position) {
        // Example: with selectedPosition 3, position 2 becomes the add cell and its obj is not
        // loaded.
        if (position + 1 == selectedPosition){
            addPhoneText.setVisibility(View.VISIBLE);
            photoImage.setVisibility(View.GONE);
        }else {
            addPhoneText.setVisibility(View.GONE);
            photoImage.setVisibility(View.VISIBLE);
            FZImageLoadHelper.create().loadWithRadius(mContext,photoImage,obj, FZUtils.dip2px(mContext,16));
        }
    }

    @Override
    public void findView(View view) {
        photoImage = view.findViewById(R.id.img_photo);
        addPhoneText = view.findViewById(R.id.mTvAddPhone);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_single_photo_vh;
    }
}
