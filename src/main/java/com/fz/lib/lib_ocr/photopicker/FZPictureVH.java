/*
 * Binds one picture cell: loads the image, covers it with a darker translucent mask when the
 * picture is selected and a lighter one otherwise, and shows a check box unless the holder was
 * built for single mode. A check-box tap flips the cell's look at once and reports the opposite of
 * the picture's current flag to the listener. This class never writes the flag itself.
 */
package com.fz.lib.lib_ocr.photopicker;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.lib_ocr.R;
import com.fz.lib.lib_ocr.databinding.LibOcrItemPictureBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class FZPictureVH extends BaseViewHolder<FZPicture> {


    private OnPictureSelectListener listener;
    private boolean hideCheckBox = false;

    public FZPictureVH(OnPictureSelectListener listener, boolean hideCheckBox) {
        this.listener = listener;
        this.hideCheckBox = hideCheckBox;
    }

    private LibOcrItemPictureBinding binding;
    private LoaderOptions options;

    /**
     * Both masks are translucent black drawn over the image with SRC_OVER; the selected mask uses
     * the higher alpha (hex 99 against 33).
     */
    private void applyMaskColor(ImageView view, boolean show) {
        if (view != null) {
            view.clearColorFilter();
            if (show) {
                view.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#99000000"), PorterDuff.Mode.SRC_OVER));
            } else {
                view.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#33000000"), PorterDuff.Mode.SRC_OVER));
            }
        }
    }

    @Override
    public void updateView(final FZPicture picture, final int position) {
        if (picture != null) {
            ImageLoader.getInstance().display(binding.imgPicture, options.setUrl(picture.path));
            binding.imgCheck.setSelected(picture.isSelected);
            applyMaskColor(binding.imgPicture, picture.isSelected);
            if (hideCheckBox) {
                binding.imgCheck.setVisibility(View.GONE);
            } else {
                binding.imgCheck.setVisibility(View.VISIBLE);
                // A new click listener is set on each bind, so a recycled cell captures the
                // picture and position of its current row.
                binding.imgCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cell changes look before the listener answers; when the limit
                        // refuses the pick, the fragment's grid redraw restores it.
                        binding.imgCheck.setSelected(!picture.isSelected);
                        applyMaskColor(binding.imgPicture, !picture.isSelected);
                        listener.onPictureSelect(!picture.isSelected, position);
                    }
                });
            }

        }
    }

    @Override
    public void findView(View itemView) {
        binding = LibOcrItemPictureBinding.bind(itemView);
        // The options are created once per holder and reused on every bind, with the URL set anew
        // each time.
        options = new LoaderOptions().setCornerRadius(R.color.white).setErrorResId(R.color.white);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.lib_ocr_item_picture;
    }

    public interface OnPictureSelectListener {
        void onPictureSelect(boolean select, int position);
    }
}
