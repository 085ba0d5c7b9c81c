package refactor.common.dialog.photopicker;

/**
 * Default system-crop settings: a square picture of 600 x 600 pixels.
 */
public class SimpleCropDefaultOptions implements CropDefaultOptions {

    @Override
    public int[] getAspectRatio() {
        return new int[]{1, 1};
    }

    @Override
    public int[] getOutputSize() {
        return new int[]{600, 600};
    }

    @Override
    public boolean getScale() {
        return true;
    }

    @Override
    public boolean getNoFaceDetection() {
        return true;
    }
}
