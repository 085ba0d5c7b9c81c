/*
 * Shows a transparent full-screen routing screen with a wait dialog while a presenter checks the
 * course given by lessonCourseId, then forwards to one of three destinations and closes itself.
 * The router injects lessonCourseId, from and the dependence before the presenter is built. Three
 * View callbacks dismiss the wait dialog, open the lesson, the introduce page or the web page for
 * the collage link, and call finish; showError only dismisses and closes. onDestroy cancels the
 * pending check.
 */
package com.fz.module.lightlesson.lessonJump;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.LightLessonRouter;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.introduce.LightLessonIntroduceActivity;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.service.router.Router;

@Route(path = "/lightLesson/jump")
public class LessonJumpActivity extends BaseActivity implements LessonJumpContact$View {

    /**
     * Filled by Router.getInstance().inject in onCreate; that call must run before the presenter
     * is created, or the presenter would receive null.
     */
    @Autowired
    String lessonCourseId;
    @Autowired(name = "/dependenceLightLesson/lightLesson")
    LightLessonDependence mDependence;

    /**
     * Passed unchanged to the lesson and introduce destinations.
     */
    @Autowired
    String from;

    private LessonJumpContact$Presenter presenter;
    private WaitDialog waitDialog;

    @Override
    public void setPresenter(LessonJumpContact$Presenter presenter) {

    }

    @Override
    public void navigateToLesson(String lessonId) {
        waitDialog.dismiss();
        LightLessonRouter.openMain(lessonId, from);
        finish();
    }

    @Override
    public void showIntroduce(String lessonId) {
        waitDialog.dismiss();
        LightLessonIntroduceActivity.buildJump(this, lessonId, from).start();
        finish();
    }

    @Override
    public void showCollage(String collageUrl) {
        waitDialog.dismiss();
        mDependence.openWebPage(this, collageUrl);
        finish();
    }

    @Override
    public void showError() {
        waitDialog.dismiss();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        // Window features must be requested before setContentView, which is why this call comes
        // before it.
        supportRequestWindowFeature(1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.module_lightlesson_activity_transparent);

        // With a translucent status bar the content would draw under it; fitting system windows on
        // the layout's root child pads it back below the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
            ViewGroup mChildView = (ViewGroup) mContentView.getChildAt(0);
            mChildView.setFitsSystemWindows(true);
            mChildView.setClipToPadding(true);
        }

        Window window = getWindow();
        // Clears the decor padding so that the MATCH_PARENT size set below covers the whole
        // screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window的LayoutParams
        WindowManager.LayoutParams wlp = window.getAttributes();
        //控制宽度为全屏，高度为全屏
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        //设置生效，要不然上面的属性设置都不生效
        window.setAttributes(wlp);

        RelativeLayout root = findViewById(R.id.layout_root);
        // The field is assigned here directly; the constructor's call to setPresenter does not
        // store it.
        presenter = new LessonJumpPresenter(this,
                DataInjection.provideRepository(),
                DataInjection.provideSchedulerProvider(),
                lessonCourseId);
        Injection.createPlaceHolderView(this, presenter);
        presenter.subscribe();

        // All four View callbacks dismiss this dialog, so it has to exist before the first result
        // is handled.
        waitDialog = new WaitDialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        waitDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the course check if it is still running, so no callback reaches this screen.
        presenter.unsubscribe();
    }


}
