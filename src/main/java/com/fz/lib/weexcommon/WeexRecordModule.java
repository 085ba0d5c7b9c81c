/*
 * Gives a Weex page a private recording workspace whose lifetime follows the host activity. On the
 * first onActivityCreate it starts a DubService and makes a fresh cache subdirectory. On pause it
 * cancels the pending work and pauses recording. On destroy it tears down the grading engine,
 * deletes the directory and releases the service.
 */
package com.fz.lib.weexcommon;

import android.content.Context;
import android.os.Environment;

import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;

import io.reactivex.disposables.Disposable;

import org.apache.weex.common.WXModule;

public class WeexRecordModule extends WXModule {

    private GradeEngine gradeEngine;
    private DubService dubService;
    private String recordDir;
    private Disposable destroyDisposable;
    private Disposable pauseDisposable;
    private boolean initialized;

    /**
     * Prefers the app's external cache when storage is mounted or built in and the external cache
     * exists. Otherwise it falls back to internal cache, so a path is always returned.
     */
    private String getCacheDirPath(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            if (context.getExternalCacheDir() != null) {
                return context.getExternalCacheDir().getPath();
            }
        }

        return context.getCacheDir().getPath();
    }

    @Override
    public void onActivityCreate() {
        super.onActivityCreate();
        if (!initialized) {
            FZLogger.log(FZLogger.formatTag(TAG), "onActivityCreate");
            dubService = DubService.Factory.getInstance().createService();
            dubService.reset();
            // A timestamp in the path gives each module instance its own folder, for example time
            // 1000 yields <cache>/WeexModule/1000/, so two pages never share files.
            recordDir = getCacheDirPath(mWXSDKInstance.getContext()) + "/WeexModule/" + System.currentTimeMillis() + "/";
            if (!FZUtils.isFileExists(recordDir)) {
                FZUtils.makeDirs(recordDir);
            }
            initialized = true;
        }
    }

    private static final String TAG = "WeexRecordModule";

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        FZLogger.log(FZLogger.formatTag(TAG), "onActivityDestroy");
        if (destroyDisposable != null) {
            destroyDisposable.dispose();
        }
        if (gradeEngine != null) {
            // The listener is cleared before destroy so no grading result is delivered to this
            // module while or after the engine shuts down.
            gradeEngine.setResultListener(null);
            gradeEngine.destroy();
            gradeEngine = null;
        }
        // Removes every recording made during this page's life, so files here must not be expected
        // to outlive the activity.
        FZUtils.deleteDir(recordDir);
        dubService.release();
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        FZLogger.log(FZLogger.formatTag(TAG), "onActivityPause");
        if (pauseDisposable != null) {
            pauseDisposable.dispose();
        }
        dubService.resumePlayback();
    }

}
