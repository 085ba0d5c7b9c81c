/*
 * Glide module that, when the ActivityManager service is available, logs the device's lowMemory
 * flag and switches bitmap decoding to prefer RGB_565. It registers no components.
 */
package com.fz.module.dub;

import android.app.ActivityManager;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.GlideModule;
import com.fz.lib.logger.FZLogger;

public class GlideModuleImpl implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (am != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memoryInfo);
            FZLogger.e("MyApp", memoryInfo.lowMemory + "  memoryInfo.lowMemory ");
            // Set whenever am is non-null, whatever lowMemory reports, because the flag is only
            // logged.
            builder.setDecodeFormat(DecodeFormat.PREFER_RGB_565);
        }

    }

    /**
     * Left empty, so Glide keeps its default components.
     */
    @Override
    public void registerComponents(Context context, Glide glide) {

    }

}
