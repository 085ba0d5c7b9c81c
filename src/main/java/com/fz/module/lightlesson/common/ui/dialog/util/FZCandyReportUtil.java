/*
 * Static helpers for the candy reward flow. One builds the star-collect dialog that sends a star
 * from the screen centre toward the top right. One posts a basic learning report off the main
 * thread, with a guard against overlapping requests. Others show star result dialogs that draw
 * candies from the static pool CourseDetailPresenter.remainCandy. The pool and the reporting flag
 * are static, so every caller shares them.
 */
package com.fz.module.lightlesson.common.ui.dialog.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PointF;
import android.view.Window;
import android.view.WindowManager;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZSystemBarUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.common.ui.dialog.CandyStarResultDialog;
import com.fz.module.lightlesson.common.ui.dialog.QuqiStarCollectView;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.lightlesson.detail.CourseDetailPresenter;
import com.fz.module.lightlesson.utils.SoundHelper;

import io.reactivex.disposables.Disposable;

public class FZCandyReportUtil {

    /**
     * type selects the star level: 1 and 2 map to themselves and any other value maps to 3. Every
     * branch starts the star at the screen centre, for example (540, 960) on a 1080x1920 screen.
     */
    public static QuqiStarCollectView createCollectView(Context context, int type) {
        // The end point sits 50dp in from the right edge, at the status bar's height; at density 3
        // on a 1080-wide screen that is x = 930.
        int screenWidth = FZUtils.getScreenWidth(context) - FZUtils.dip2px(context, 50);
        int statusBarHeight = FZSystemBarUtils.getStatusBarHeight(context);
        PointF end = new PointF(screenWidth, statusBarHeight);

        QuqiStarCollectView quqiStarCollectView = new QuqiStarCollectView(context, type);
        Window window = quqiStarCollectView.getWindow();
        // Clearing the decor padding and forcing MATCH_PARENT width keeps the dialog window from
        // being inset horizontally.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        if (type == 1) {
            quqiStarCollectView.showStar(1, new PointF(FZUtils.getScreenWidth(context) / 2, FZUtils.getScreenHeight(context) / 2),
                    end);
        } else if (type == 2) {
            quqiStarCollectView.showStar(2, new PointF(FZUtils.getScreenWidth(context) / 2, FZUtils.getScreenHeight(context) / 2),
                    end);
        } else {
            quqiStarCollectView.showStar(3, new PointF(FZUtils.getScreenWidth(context) / 2, FZUtils.getScreenHeight(context) / 2),
                    end);
        }

        return quqiStarCollectView;
    }

    /**
     * Set while a basic report is in flight; a second reportBasic call made before the response or
     * error arrives is dropped, not queued.
     */
    private static boolean reporting;

    public static void reportBasic(LightLessonRepository lightLessonRepository, BaseSchedulerProvider schedulerProvider,
                                   String lessonId, String slideId, int progress, int oneCount,
                                   int twoCount, int threeCount) {
        if (reporting) {
            return;
        }
        reporting = true;

        // The request runs on the io scheduler and its callbacks run on the main thread, where the
        // flag is cleared on success or on error.
        lightLessonRepository.reportBasicLearning(
                lessonId, slideId, progress, oneCount, twoCount, threeCount)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    // The Disposable is not kept, so the request cannot be cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void handleResponse(Response response) {
                        FZLogger.i("basicReport上报成功");
                        reporting = false;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        reporting = false;
                    }
                });
    }

    /**
     * Takes up to three candies from the shared pool: with 5 left it shows 3 and leaves 2; with 2
     * left it shows 2 and leaves 0.
     */
    public static void showThreeStarResult(Context context) {
        int count = CourseDetailPresenter.remainCandy;
        if (count < 3) {
            CourseDetailPresenter.remainCandy = 0;
        } else {
            CourseDetailPresenter.remainCandy = count - 3;
            count = 3;
        }
        SoundHelper.getInstance().playExcellent();
        new CandyStarResultDialog(context, 3, count, null, false).show();
    }

    /**
     * Same as the three-star case with a cap of two and a different sound: with 5 left it shows 2
     * and leaves 3.
     */
    public static void showTwoStarResult(Context context) {
        int count = CourseDetailPresenter.remainCandy;
        if (count < 2) {
            CourseDetailPresenter.remainCandy = 0;
        } else {
            CourseDetailPresenter.remainCandy = count - 2;
            count = 2;
        }
        SoundHelper.getInstance().playGoodJob();
        new CandyStarResultDialog(context, 2, count, null, false).show();
    }

    /**
     * Cap of one: with 0 left the dialog shows 0 and the pool stays 0.
     */
    public static void showOneStarResult(Context context) {
        int count = CourseDetailPresenter.remainCandy;
        if (count < 1) {
            CourseDetailPresenter.remainCandy = 0;
        } else {
            CourseDetailPresenter.remainCandy = count - 1;
            count = 1;
        }
        SoundHelper.getInstance().playNiceTry();
        new CandyStarResultDialog(context, 1, count, null, false).show();
    }

    /**
     * Shows the candies collected so far (the home page's candy report) and returns the dialog, so
     * the caller can act when it closes.
     */
    public static Dialog showReportDialog(Activity activity, int candyCount) {
        // Always uses the three-star level; candyCount is shown as given and the pool is not
        // touched.
        CandyStarResultDialog dialog = new CandyStarResultDialog(activity, 3, candyCount, null, false);
        dialog.show();
        return dialog;
    }
}
