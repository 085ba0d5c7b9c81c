/*
 * Hosts the oral-show exercise as a single fragment. ARouter injection fills the lesson ids, then
 * onCreate builds the presenter from them and asks for phone-state, audio-recording and storage
 * permissions under request code 100. The permission result only shows a short toast when
 * something was denied. The window keeps the screen on between onStart and onStop.
 */
package com.fz.module.lightlesson.lessonExercise.showOral;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.utils.LightLessonUtils;

@Route(path = "/lightLesson/showOral",
        extras = 1)
public class ShowOralActivity extends SingleFragmentActivity<ShowOralFragment> {

    @Autowired
    String lessonId;
    @Autowired
    String lessonDetailId;
    @Autowired
    String courseId;
    @Autowired
    boolean isTryListen;


    @Override
    protected ShowOralFragment createFragment() {
        return new ShowOralFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LightLessonUtils.resetDisplayDensity(this);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        // Built after super.onCreate, so the injected ids must already be set. The presenter takes
        // its start time here, and the report later turns that time into minutes.
        new ShowOralPresenter(
                fragment,
                DataInjection.provideRepository(),
                DataInjection.provideSchedulerProvider(),
                courseId,
                lessonId,
                lessonDetailId,
                isTryListen,
                true,
                "");

        // The 100 here must match the case in onRequestPermissionsResult, or a denial is never
        // reported.
        ActivityCompat.requestPermissions(ShowOralActivity.this,
                new String[]{Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100: {
                // An empty result array, as for an interrupted request, skips the loop and shows
                // no toast.
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        Toast.makeText(this, "请设置必要权限", Toast.LENGTH_SHORT).show();
                        // The first denial shows one toast and ends the method, and granting
                        // everything does nothing further.
                        return;
                    }
                }
                break;
            }
            default:
                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPrepareFragment()
    {
        super.onPrepareFragment();
        // onCreate reads the fields this injection sets, so it must run first, or the presenter
        // gets null ids and a false try-listen flag.
        ARouter.getInstance().inject(this);
    }


}
