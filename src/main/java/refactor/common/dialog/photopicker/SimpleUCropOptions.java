/*
 * Supplies fixed UCrop settings: a locked square crop, JPEG output at quality 100, at most 1000 by
 * 1000 pixels, no grid or bottom controls, and toolbar and widget colours from app resources.
 * FZPhotoPickerDialog uses it as its default UCrop options.
 */
package refactor.common.dialog.photopicker;

import android.content.Context;
import android.graphics.Bitmap;

import com.fz.peiyin.R;

public class SimpleUCropOptions implements UCropOptions {

    private Context context;

    public SimpleUCropOptions(Context context) {
        this.context = context;
    }

    @Override
    public com.yalantis.ucrop.UCrop.Options getUCropOptions() {
        com.yalantis.ucrop.UCrop.Options options = new com.yalantis.ucrop.UCrop.Options();
        // isFreeStyleCrop returns false, so the crop frame keeps the ratio from getAspectRatio.
        options.setFreeStyleCropEnabled(isFreeStyleCrop());
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setHideBottomControls(true);
        options.setShowCropGrid(false);
        options.setCompressionQuality(100);
        options.setActiveWidgetColor(context.getResources().getColor(R.color.c3));
        options.setToolbarColor(context.getResources().getColor(R.color.white));
        options.setToolbarWidgetColor(context.getResources().getColor(R.color.c3));
        return options;
    }

    @Override
    public int[] getAspectRatio() {
        return new int[]{1, 1};
    }

    @Override
    public int[] getMaxResultSize() {
        // UCrop scales larger crops down to fit, so a 3000-pixel square crop comes out at 1000 by
        // 1000.
        return new int[]{1000, 1000};
    }

    public boolean isFreeStyleCrop() {
        return false;
    }
}
