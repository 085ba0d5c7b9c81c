/*
 * Helpers for sharing: compressing a bitmap into a byte array capped near 32 KB, checking for an
 * active network, and writing a share image as a JPEG into the app's external files directory.
 */
package com.fz.lib.loginshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class Util {
    public static byte[] compressBitmap(Bitmap bitmap, boolean needRecycle) {
        if (bitmap == null) {
            return null;
        }
        // A recycled bitmap can't be compressed, so it yields an empty array instead of null.
        if (bitmap.isRecycled()) {
            return new byte[0];
        }

        int mCompressFormat = 100;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);

        // If the lossless PNG exceeds 32768 bytes, the bitmap is re-encoded as JPEG at quality 90,
        // 80, and so on until it fits. For example, PNG 50 KB, then JPEG 90 at 40 KB, then JPEG 80
        // at 30 KB, and the loop stops. At quality 0 the loop ends even if the result is still too
        // large.
        while (output.toByteArray().length > 32 * 1024 && mCompressFormat != 0) {
            output.reset(); //清空output
            mCompressFormat = mCompressFormat - 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, mCompressFormat, output);//按当前质量压缩，把压缩后的数据存放到output中
        }

        // Recycling happens only after all encoding passes, and the caller must not draw the
        // bitmap afterwards.
        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean flag = false;
        // A missing ConnectivityManager or no active network both give false.
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            flag = (info != null && info.isAvailable());
        }
        return flag;
    }

    public static String saveShareImage(Context context, Bitmap bitmap) throws Exception {
        String sdcardState = Environment.getExternalStorageState();
        // Throws when external storage is not mounted, before any file is opened.
        if (sdcardState == null || !sdcardState.equals(Environment.MEDIA_MOUNTED)) {
            throw new Exception("sd 不可用");
        }
        File downloadDir = context.getExternalFilesDir("");
        // The fixed name means each call overwrites the previous share image.
        File file = new File(downloadDir, "share_image.jpg");
        FileOutputStream fos = new FileOutputStream(file);
        // The finally block closes the stream even when compress throws; that exception still
        // reaches the caller.
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } finally {
            fos.close();
        }
        return file.getAbsolutePath();
    }
}
