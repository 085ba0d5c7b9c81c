package refactor.common.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File copies and telling the gallery about saved images.
 */
public class FZFileUtils {

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean makeDirectory(String dirPath) {
        File dir = new File(dirPath);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * The part of path after its last '/'.
     */
    public static String getLastPathSegment(String path) {
        if (path == null) {
            return "";
        }
        int index = path.lastIndexOf('/');
        return index < 0 ? path : path.substring(index + 1);
    }

    /**
     * Copies the file at srcPath to destPath; true when it was copied.
     */
    public static boolean copyFile(String destPath, String srcPath) {
        File src = new File(srcPath);
        if (!src.isFile()) {
            return false;
        }
        File dest = new File(destPath);
        if (dest.getParentFile() != null) {
            dest.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyFileToDir(String srcPath, String destDir) {
        return copyFile(new File(destDir, new File(srcPath).getName()).getPath(), srcPath);
    }

    /**
     * Copies the files and folders inside srcDir into destDir.
     */
    public static boolean copyDirectory(String srcDir, String destDir) {
        File src = new File(srcDir);
        File[] children = src.listFiles();
        if (children == null) {
            return false;
        }
        makeDirectory(destDir);
        boolean copied = true;
        for (File child : children) {
            String target = new File(destDir, child.getName()).getPath();
            copied &= child.isDirectory() ? copyDirectory(child.getPath(), target) : copyFile(target, child.getPath());
        }
        return copied;
    }

    /**
     * Asks the media scanner to add a saved image so the gallery shows it.
     */
    public static void scanMediaFile(Context context, String fileName, String filePath) {
        if (filePath == null) {
            return;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{filePath}, null, null);
    }

    public static void notifyGallery(Context context, String fileName, String filePath) {
        scanMediaFile(context, fileName, filePath);
    }

    public static void notifyImageSaved(Context context, String fileName, String filePath) {
        scanMediaFile(context, fileName, filePath);
    }

    public static void saveImageToGallery(Context context, String fileName, String filePath) {
        scanMediaFile(context, fileName, filePath);
    }
}
