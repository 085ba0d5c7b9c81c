package refactor.common.dialog.photopicker;

import com.yalantis.ucrop.UCrop;

/**
 * Settings of the UCrop screen that FZPhotoPickerDialog opens to crop a picked picture.
 */
public interface UCropOptions {

    UCrop.Options getUCropOptions();

    /** Width and height of the crop frame's ratio, or null for a free ratio. */
    int[] getAspectRatio();

    /** Largest width and height of the result, or null for no limit. */
    int[] getMaxResultSize();
}
