/*
 * Provides two path helpers for the merge step. One swaps the extension after the last dot to name
 * the converted audio file. The other creates the parent folder of an output path, taken as
 * everything before the last slash.
 */
package com.fz.lib.dub.mp4parse;

import android.util.Log;

import java.io.File;

public class FileUtils {
    public static String replaceExtension(String path, String newExtension) {
        // newExtension must carry its own dot. The last dot anywhere in the path is used, even one
        // in a folder name when the file name has none.
        int pos = path.lastIndexOf(".");///sdcard/video$music$1531466048.aac
        if (pos == -1) {
            return null;
        }

        // 截取前面的字符串 sdcard/video$music$12312.
        // 再拼 newExtension -> .m4a  -> /sdcard/video$music$12312.m4a
        return path.substring(0, pos) + newExtension;
    }
    // 根据 filePath 创建文件夹
    public static boolean makeFilePath(String filePath) {
        if (filePath == null) {
            Log.d("FileUtils", "makeFilePath filePath == null");
            return false;
        }

        int pos = filePath.lastIndexOf("/");////根据”/“ 截取文件夹路径，filePath:sdcard/video$music$12312.mp4
        // A path with no slash, such as a bare file name, returns false rather than meaning the
        // current folder.
        if (pos == -1) {
            Log.d("FileUtils", "makeFilePath lastIndexOf == -1");
            return false;
        }


        String dirPath = filePath.substring(0, pos);
        Log.d("FileUtils", "makeFilePath dirPath:" + dirPath);

        try {
            File dir = new File(dirPath);
            // An existing entry at dirPath of any kind counts as success, since only exists() is
            // checked.
            if (dirPath != null && !dir.exists()) {

                // mkdirs also creates any missing parent levels; false is returned if the folder
                // cannot be created.
                if (!dir.mkdirs() && !dir.isDirectory()) {
                    Log.d("FileUtils", "makeFilePath mkdirs failed:" + dirPath);
                    return false;
                }
            }

            return true;
        } catch (Exception e) {
            Log.d("FileUtils", "makeFilePath Exception:" + e);
        }
        return false;
    }
}
