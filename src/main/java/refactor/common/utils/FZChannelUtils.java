package refactor.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The distribution channel, read from the manifest meta-data UMENG_CHANNEL.
 */
public class FZChannelUtils {

    private static final String KEY_CHANNEL = "UMENG_CHANNEL";
    private static final String DEFAULT_CHANNEL = "official";
    private static String channel;

    public static String getChannel(Context context) {
        if (channel == null) {
            String value = null;
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null && metaData.get(KEY_CHANNEL) != null) {
                    value = String.valueOf(metaData.get(KEY_CHANNEL));
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
            channel = value == null || value.isEmpty() ? DEFAULT_CHANNEL : value;
        }
        return channel;
    }
}
