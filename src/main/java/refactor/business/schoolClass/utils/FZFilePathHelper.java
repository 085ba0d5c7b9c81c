package refactor.business.schoolClass.utils;

import java.io.File;

import refactor.FZApplicationCompat;

/**
 * Folders of the class tasks' files.
 */
public class FZFilePathHelper {

    /**
     * Where practice recordings go (created on first use), under the app's files folder.
     */
    public static String getAudioDir() {
        File dir = new File(FZApplicationCompat.getContext().getFilesDir(), "class_audio");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
