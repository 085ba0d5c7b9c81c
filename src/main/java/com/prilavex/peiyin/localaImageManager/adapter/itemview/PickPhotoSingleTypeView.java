package com.prilavex.peiyin.localaImageManager.adapter.itemview;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.android.itemview.BaseLinearLayout;
import com.fz.peiyin.R;
import com.prilavex.peiyin.localaImageManager.entity.ImageBucket;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

/**
 * A row of the gallery's folder list: the first picture, the folder name and its picture count.
 */
public class PickPhotoSingleTypeView extends BaseLinearLayout<ImageBucket> {
    private ImageView coverView;
    private TextView nameView;
    private TextView countView;

    public PickPhotoSingleTypeView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.view_takephoto_item_bucket;
    }

    @Override
    protected void initView() {
        coverView = findViewById(R.id.image);
        nameView = findViewById(R.id.tv_album_title);
        countView = findViewById(R.id.tv_album_num);
    }

    @Override
    protected void notifyDataChanged() {
        nameView.setText(mItem.bucketName);
        countView.setText(String.valueOf(mItem.count));
        String cover = mItem.imageList == null || mItem.imageList.isEmpty() ? null : mItem.imageList.get(0).getImagePath();
        ImageLoadHelper.getInstance().displayWithPlaceholder(getContext(), coverView, cover,
                R.drawable.img_loacal_album_takephoto_default_album_grid, R.drawable.img_loacal_album_takephoto_default_album_grid);
    }
}
