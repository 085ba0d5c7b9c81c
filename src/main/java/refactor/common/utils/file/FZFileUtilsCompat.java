package refactor.common.utils.file;

import refactor.FZApplicationCompat;
import refactor.common.utils.FZFileUtils;

/**
 * File helpers that need the application context.
 */
public class FZFileUtilsCompat {

    private static final FZFileUtilsCompat INSTANCE = new FZFileUtilsCompat();

    public static FZFileUtilsCompat getInstance() {
        return INSTANCE;
    }

    /** Tells the media scanner about a saved file so the gallery lists it. */
    public void notifyMediaScanner(String filePath) {
        FZFileUtils.scanMediaFile(FZApplicationCompat.getContext(), null, filePath);
    }
}
