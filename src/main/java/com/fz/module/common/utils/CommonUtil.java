/*
 * Static helpers for two unrelated jobs: building an MD5 hex key from the app's version name plus
 * the MD5 of its first signing certificate, and starting or rewinding an ImageView's frame
 * animation. getSignatureKey chains getSignatures, computeMd5 and toHexString, and failures along
 * that path turn into null.
 */
package com.fz.module.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.fz.lib.utils.FZUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CommonUtil {

    public static String getSignatureKey(Context context) {
        // The key is the MD5 of the version name joined to the certificate hash; if the hash is
        // null, Java string concatenation inserts the text null in its place.
        return FZUtils.getMd5(FZUtils.getAppVersionName(context) + CommonUtil.getSignatureHash(context, context.getPackageName()));
    }

    public static Signature[] getSignatures(Context context, String packageName) {
        // Returns null for a null or empty name, for a missing package and for a null PackageInfo,
        // so callers must check the result.
        if (packageName == null || packageName.length() == 0)
            return null;
        try {
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (pkgInfo != null) {
                return pkgInfo.signatures;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getSignatureHash(Context context, String packageName) {
        try {
            Signature[] sigs = getSignatures(context, packageName);
            // A null or empty array throws here, and the catch turns that, like any other
            // exception, into a null result.
            return computeMd5(sigs[0].toByteArray());
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    private static String computeMd5(byte[] bytes) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(bytes);
        String hash = toHexString(md.digest());
        return hash;
    }

    /**
     * 推荐：开始帧动画的正确方法
     */
    public static void startFrameAnimation(ImageView imageView) {
        // The drawable must be an AnimationDrawable, or the cast throws ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
    }

    /**
     * 推荐：停止帧动画的正确方法
     */
    public static void stopFrameAnimation(ImageView imageView) {
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.stop();
        // Rewinds to frame 0 so the view shows the first frame after stopping, not the frame where
        // it halted.
        animationDrawable.selectDrawable(0);
    }

    /**
     * Converts a byte array to hex string
     */
    private static String toHexString(byte[] block) {
        if (block == null) {
            return null;
        }
        StringBuilder buf = new StringBuilder(block.length * 2);
        int len = block.length;

        for (int i = 0; i < len; i++) {
            // Masking with 0xFF maps the signed byte into 0..255, so byte -1 becomes 255 and
            // prints as ff; a one-digit result such as 10 prints as a and is padded to 0a.
            String byteValue = Integer.toString(block[i] & 0XFF, 16);
            if (byteValue.length() == 1) {
                byteValue = "0" + byteValue;
            }
            buf.append(byteValue);
        }

        return buf.toString();
    }

    public static void ignore(Context context, String code) {
        // intentionally does nothing
    }
}
