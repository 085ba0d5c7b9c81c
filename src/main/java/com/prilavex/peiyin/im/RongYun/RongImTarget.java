/*
 * Converts between app ids and ids carrying the fun_ prefix, returning null or empty ids unchanged
 * after logging a warning.
 */
package com.prilavex.peiyin.im.RongYun;

import android.text.TextUtils;

import com.fz.lib.logger.FZLogger;

public class RongImTarget
{
    private static final String TAG = "RongImTarget";

    /**
     * id 合法性未校验
     */
    public static String toOriginalId(String rongId) {

        if (TextUtils.isEmpty(rongId)) {
            FZLogger.warn(TAG, "rongId isEmpty");
            return rongId;
        }
        // Removes every fun_, not only a leading one: fun_12 gives 12, and fun_a_fun_b gives a_b.
        String originalId = rongId.replace("fun_", "");

        return originalId;

    }

    /**
     * id格式未校验
     */
    public static String toRongId(String originalId) {
        if (TextUtils.isEmpty(originalId)) {
            FZLogger.warn(TAG, "originalId isEmpty");
            return originalId;
        }

        // Ids that already carry the prefix are returned as they are, so fun_12 stays fun_12.
        if (originalId.startsWith("fun_")) {
            return originalId;
        }

        String rongId = new StringBuilder().append("fun_").
                append(originalId).toString();

        return rongId;
    }
}
