/*
 * Binds one row of the album list: loads the cover image through the shared image loader, shows
 * the check mark only for the album flagged as selected, and prints the name and picture count.
 * findView builds the binding and loader options that updateView relies on.
 */
package com.fz.lib.lib_ocr.photopicker;

import android.view.View;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.lib_ocr.R;
import com.fz.lib.lib_ocr.databinding.LibOcrItemPictureAlbumBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class FZAlbumVH extends BaseViewHolder<FZAlbum> {

    private LibOcrItemPictureAlbumBinding binding;
    private LoaderOptions options;

    @Override
    public void updateView(FZAlbum album, int position) {
        // A null album leaves the row as it was drawn before.
        if (album != null) {
            ImageLoader.getInstance().display(binding.imgCover, options.setUrl(album.coverPath));
            binding.imgSelected.setVisibility(album.isSelected ? View.VISIBLE : View.GONE);
            binding.tvName.setText(album.name);
            // The count is the size of the album's pictures list followed by a unit suffix.
            binding.tvCount.setText(album.pictures.size() + "张");
        }
    }

    @Override
    public void findView(View itemView) {
        binding = LibOcrItemPictureAlbumBinding.bind(itemView);
        options = new LoaderOptions().setCornerRadius(R.color.white).setErrorResId(R.color.white);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.lib_ocr_item_picture_album;
    }
}
