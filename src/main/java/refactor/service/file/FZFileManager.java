/*
 * Static helpers for copying, writing, reading and deleting files, and for choosing an app storage
 * directory. Copies funnel into writeStreamToFile: copyDirectory recurses and calls copyFile for
 * each file, and copyFile opens the source and passes the stream on. writeStreamToFile then closes
 * that input stream itself. Most methods report failure with a false or null result and a debug
 * log. inputStreamToFile, readFileToString and writeBytesToFile can throw instead.
 */
package refactor.service.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.FileUtils;

import refactor.thirdParty.FZLog;

public class FZFileManager {

    /**
     * Ignores a null stream and swallows any close error, so finally blocks can call it on streams
     * that may never have opened.
     */
    public static void closeInputStream(InputStream inputStream) {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (Exception e) {
        }
    }

    public static void closeOutputStream(OutputStream outputStream) {
        try {
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (Exception e) {

        }
    }

    public static void copyDirectory(String sourceDir, String targetDir) {
        // list() returns null when sourceDir is missing or is not a directory; the target
        // directory is still created before that check.
        String[] list = new File(sourceDir).list();

        if (!new File(targetDir).exists()) {
            new File(targetDir).mkdir();
        }
        if (list == null) {
            return;
        }
        for (String child : list) {
            if (new File(sourceDir + File.separator + child).isDirectory()) {
                // Example: sourceDir "a" with a child directory "b" recurses as
                // copyDirectory("a/b", targetDir + "/b"). The isFile check below is false for that
                // child, so nothing is copied twice.
                copyDirectory(sourceDir + File.separator + child, targetDir
                        + File.separator + child);
            }
            if (new File(sourceDir + File.separator + child).isFile()) {
                copyFile(sourceDir + File.separator + child, targetDir
                        + File.separator + child);
            }
        }
    }

    public static boolean writeStreamToFile(InputStream inputStream, String targetPath) {

        // Rejects a null stream or an empty path before opening anything; on this early return the
        // stream is left open for the caller.
        if (inputStream == null || targetPath == null || "".equals(targetPath)) {
            return false;
        }

        FileOutputStream fileInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {

            File target = new File(targetPath);
            if (!target.exists()) {
                // Creates any missing parent directories. A path with no parent makes
                // getParentFile null, and that lands in the catch below as false.
                target.getParentFile().mkdirs();
                target.createNewFile();
            }
            fileInputStream = new FileOutputStream(target);
            bufferedOutputStream = new BufferedOutputStream(fileInputStream);

            // Copies in 1024-byte chunks. A 2500-byte file stream typically takes reads of 1024,
            // 1024 and 452 bytes before read returns -1.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                bufferedOutputStream.write(buffer, 0, len);
            }
            bufferedOutputStream.flush();
            return true;

        } catch (Exception e) {
            FZLog.logTaggedDebugMessage(FZFileManager.class.getSimpleName(), "copyFile_inputStream error: " + e.getMessage());
            return false;
        } finally {
            // Closes the buffered wrapper before the file stream, and also closes the caller's
            // input stream, so callers must not reuse it.
            closeOutputStream(bufferedOutputStream);
            closeOutputStream(fileInputStream);
            closeInputStream(inputStream);
        }
    }

    public static boolean copyFile(String src, String dest) {

        if (src == null || "".equals(src) || dest == null || "".equals(dest)) {
            return false;
        }

        File sourcefile = new File(src);
        if (!sourcefile.exists()) {
            return false;
        }

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(sourcefile);
            // writeStreamToFile already closes fis; the second close in finally does no harm
            // because closeInputStream ignores errors.
            return writeStreamToFile(fis, dest);

        } catch (FileNotFoundException e) {
            FZLog.logTaggedDebugMessage(FZFileManager.class.getSimpleName(), "copyFile_path error: " + e.getMessage());
            return false;
        } finally {
            closeInputStream(fis);
        }
    }

    /**
     * Unlike the other copy helpers, this one throws instead of returning false, and it does not
     * create parent directories for file.
     */
    public static void inputStreamToFile(InputStream ins, File file) throws Exception {
        byte[] bytes = new byte[4096];
        FileOutputStream os = new FileOutputStream(file);
        int l;
        while ((l = ins.read(bytes, 0, 4096)) > 0) {
            os.write(bytes, 0, l);
        }
        ins.close();
        os.close();
    }

    public static boolean deleteFile(String path) {
        if (path == null || "".equals(path)) {
            return false;
        }

        File file = new File(path);
        // A missing path returns false. A file is removed with File.delete; a directory is removed
        // recursively by commons-io, and an IOException there gives false.
        if (file.exists()) {
            if (file.isFile()) {
                return file.delete();
            } else {
                try {
                    FileUtils.deleteDirectory(file);
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 把assets目录下的文件复制到本地文件系统
     *
     * @param context
     * @param assetFilePath
     * @return 复制后的本地文件
     */
    public static File copyAssetToLocal(Context context, String assetFilePath) {
        try {
            // The asset path is reused as a relative path under getStorageDir. An asset in a
            // subfolder therefore needs that local subfolder to exist, or the copy fails and null
            // is returned.
            File file = new File(getStorageDir(context), assetFilePath);
            InputStream ins = context.getAssets().open(assetFilePath);
            inputStreamToFile(ins, file);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取存储目录
     *
     * @param context Context
     * @return
     */
    public static String getStoragePath(Context context) {
        String cachePath;
        // External storage is chosen when it is mounted or not removable. The external cache
        // directory is only checked for null, while the returned path comes from
        // getExternalFilesDir(null).
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null) {
                cachePath = context.getExternalFilesDir(null).getPath();
            } else {
                cachePath = context.getFilesDir().getPath();
            }
        } else {
            cachePath = context.getFilesDir().getPath();
        }
        return cachePath;
    }

    public static File getStorageDir(Context context) {
        File root = null;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            root = context.getExternalFilesDir("");
            if (!root.exists()) {
                root.mkdirs();
            }
        }
        // Falls back to internal files storage when external storage is not mounted or its
        // directory still does not exist.
        if (root == null || !root.exists()) {
            root = context.getFilesDir();
        }
        return root;
    }

    public static boolean isFileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    public static boolean createDirectory(String dirPath) {
        if (dirPath == null || dirPath.isEmpty()) {
            return false;
        }
        File file = new File(dirPath);
        if (!file.exists()) {
            // For a new path this returns mkdirs' result. An existing path counts as success only
            // if it is a directory, so an existing plain file gives false.
            return file.mkdirs();
        } else {
            return file.isDirectory();
        }
    }

    /**
     * Reads the whole file into memory in 2048-byte chunks and decodes it with the platform
     * default charset, which is UTF-8 on Android.
     */
    public static String readFileToString(File f) throws IOException {
        FileInputStream fis = new FileInputStream(f);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] bufferBytes = new byte[2048];
        int n;
        while (true) {
            n = fis.read(bufferBytes);
            if (n == -1) {
                break;
            }
            baos.write(bufferBytes, 0, n);
        }
        return baos.toString();
    }

    /**
     * Returns null on success and the exception message on failure, so callers test for null; JPEG
     * quality is fixed at 90.
     */
    public static String saveBitmapAsJpeg(Bitmap bm, String path) {
        try {
            FileOutputStream out = new FileOutputStream(path);
            try {
                bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            FZLog.logTaggedDebugMessage(FZFileManager.class.getSimpleName(), e.getMessage());
            return e.getMessage();
        }
        return null;
    }

    public static boolean writeBytesToFile(String path, byte[] data, boolean append) throws FZNotEnoughSpace {

        File target = null;
        FileOutputStream fileOutputStream = null;

        try {

            target = new File(path);
            if (!target.exists()) {
                target.getParentFile().mkdirs();
                target.createNewFile();
            }
            fileOutputStream = new FileOutputStream(target, append);
            fileOutputStream.write(data);
            fileOutputStream.flush();

            return true;

        } catch (Exception e) {
            if (target != null) {
                // On any failure the target file is deleted, whether or not append was set.
                target.delete();
            }
            String msg = e.getMessage();
            // A message containing ENOSPC, the no-space error code, becomes FZNotEnoughSpace;
            // other errors are logged and return false.
            if (msg != null && msg.contains("ENOSPC")) {
                throw new FZNotEnoughSpace("not enouth space in flash");
            }

            FZLog.logTaggedDebugMessage(FZFileManager.class.getSimpleName(), "write_error: " + e.getMessage());
            return false;
        } finally {
            closeOutputStream(fileOutputStream);
        }
    }
}
