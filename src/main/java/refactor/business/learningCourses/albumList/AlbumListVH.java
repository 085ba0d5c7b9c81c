/*
 * Binds one album row. findView binds the item view and builds the image options once, and
 * updateView then pushes the entry, those options and this holder as click listener into the
 * binding.
 */
package refactor.business.learningCourses.albumList;

import android.view.View;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.Injection;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemLeanringAlbumListBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class AlbumListVH extends BaseViewHolder<AlbumListEntity> implements View.OnClickListener {

    private ItemLeanringAlbumListBinding binding;
    private LoaderOptions loaderOptions;

    @Override
    public int getLayoutResId() {
        return R.layout.item_leanring_album_list;
    }

    public AlbumListVH() {

    }

    /**
     * Relies on findView having set binding and loaderOptions. executePendingBindings applies the
     * values at once, so a reused row never shows the previous entry's data.
     */
    @Override
    public void updateView(AlbumListEntity entity, int position) {
        binding.setEntity(entity);
        binding.setOptions(loaderOptions);
        binding.setClickListener(this);
        binding.executePendingBindings();
    }

    @Override
    public void findView(View itemView) {
        binding = ItemLeanringAlbumListBinding.bind(itemView);

        // Centre-crop, then round. The border width is FZUtils.dip2px of 4.
        loaderOptions = Injection.createDefaultLoaderOptions()
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(mContext, 4));

    }

    @Override
    public void onClick(View view) {
    }

}
