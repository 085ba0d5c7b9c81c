package refactor.common.dialog.photopicker;

/**
 * Settings of the system crop screen ("com.android.camera.action.CROP") that
 * FZPhotoPickerDialog opens when its crop type is 1.
 */
public interface CropDefaultOptions {

    /** Width and height of the crop frame's ratio, or null for a free ratio. */
    int[] getAspectRatio();

    /** Width and height of the cropped picture, or null to keep the cropped size. */
    int[] getOutputSize();

    boolean getScale();

    boolean getNoFaceDetection();
}
