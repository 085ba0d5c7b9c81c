/*
 * Renders one grid cell from the same layout the grid adapter uses, through the base class's bind
 * cycle. initView looks up the thumbnail and badge views. Each data change reloads the thumbnail
 * from the bound item's path with placeholders. The badge's click handler has an empty body, so
 * taps on it change nothing here.
 */
package com.prilavex.peiyin.localaImageManager.adapter.itemview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.baidu.android.itemview.BaseLinearLayout;
import com.fz.peiyin.R;
import com.prilavex.peiyin.localaImageManager.entity.ImageItem;
import com.prilavex.peiyin.localaImageManager.tool.BitmapCache;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

public class ImageGridSingleTypeView extends BaseLinearLayout<ImageItem> {
    private ImageView imageView;
    private ImageView selectIcon;

    public ImageGridSingleTypeView(Context context) {
        super(context);
        new BitmapCache.ImageCallback() {
            @Override
            public void onImageLoaded(ImageView imageView, Bitmap bitmap, Object... params) {
                // Sets the bitmap only when the first param equals the view's tag, so a callback
                // for an earlier item cannot overwrite the image.
                try {
                    if (imageView != null && bitmap != null) {
                        String url = (String) params[0];
                        if (url != null && url.equals((String) imageView
                                .getTag()) == true) {
                            imageView.setImageBitmap(bitmap);
                        } else {
                            Log.e("fff", "callback, bmp not match");
                        }
                    } else {
                        Log.e("fff", "callback, bmp null");
                    }
                } catch (Exception e) {
                    Log.e("fff", e.getMessage());
                }
            };
        };
        BitmapCache.getInstance();


    }


    private void loadImage() {
        // mItem is the bound item held by the base class; the same placeholder is used while
        // loading and on error.
        ImageLoadHelper.getInstance().displayWithPlaceholder(getContext(), imageView, mItem.getImagePath(), R.drawable.img_loacal_album_takephoto_default_album_grid, R.drawable.img_loacal_album_takephoto_default_album_grid);

    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.view_takephoto_item_image_grid;
    }

    @Override
    protected void initView() {
        imageView = findViewById(R.id.image);
        selectIcon = findViewById(R.id.isselected);
        // The empty body means badge taps do nothing in this view.
        selectIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    @Override
    protected void notifyDataChanged() {
        // Only the thumbnail is refreshed on a data change; the badge image is not updated here.
        loadImage();
    }
}
