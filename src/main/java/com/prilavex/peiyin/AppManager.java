/*
 * Keeps app-wide UI state: an ordered list of live activities, the activity shown now, cached
 * screen metrics and a Handler. It also shows non-cancelable dialogs over the current activity.
 * Callers register activities with addActivity and removeActivity and report the foreground one
 * through setCurrentActivity, which the dialog methods read. init() has to run before any dialog
 * is shown, because it builds the two dialog listeners.
 */
package com.prilavex.peiyin;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.UserManager;

import com.feizhu.publicutils.SystemUtils;
import com.prilavex.peiyin.login.SignActivity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.view.CLog;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

import refactor.business.FZAppConstants;
import refactor.business.login.email.EmailLoginActivity;
import refactor.business.login.noPasswordLogin.NoPasswordLoginActivity;
import refactor.business.splash.FZSplashActivity;
import refactor.common.login.FZLoginManager;

/**
 * @类描述：管理Activity栈、当前Activity及全局弹窗
 */
public class AppManager {

    /**
     * Does nothing when FZAppUtils.isSdCardAvailable() is false. mkdir creates only the last path
     * part and its result is ignored, so a directory whose parent is missing is left absent
     * without notice.
     */
    public static void createCacheDirs() {
        if (FZAppUtils.isSdCardAvailable()) {
            File collationDir = new File(FZAppConstants.collationDir);
            if (!collationDir.exists()) {
                collationDir.mkdir();
            }
            File tempDir = new File(FZAppConstants.tempDir);
            if (!tempDir.exists()) {
                tempDir.mkdir();
            }
            File downDir = new File(FZAppConstants.downloadDir);
            if (!downDir.exists()) {
                downDir.mkdir();
            }

            File cacheDir = new File(Constants.CACHE_DIR);
            if (!cacheDir.exists()) {
                cacheDir.mkdir();
            }
            // Created with mkdir, so this .nomedia entry is a directory.
            File noMediaFile = new File(FZAppConstants.baseDir + ".nomedia");
            if (!noMediaFile.exists()) {
                noMediaFile.mkdir();
            }
        }
    }

    private Activity currentActivity;
    /**
     * Created lazily by addActivity, so it is null until the first activity is added. The last
     * element is treated as the top.
     */
    private List<Activity> activityStack;
    private Context context;
    /**
     * screenWidth and scaledDensity are cached on first read; 0 means not yet read.
     */
    private int screenWidth;
    private float scaledDensity;

    private SimpleAlertDialog alertDialog;
    private OnButtonClick signInListener,emailLoginListener;

    private Handler handler;
    public AppManager(Context context,Application application) {
        this.context=context;
        // The no-argument Handler binds to the looper of the thread that constructs AppManager.
        handler=new Handler();
    }

    /**
     * signInListener's negative button opens SignActivity with extra type=1 and request code 1,
     * and its positive button does nothing. Both buttons of emailLoginListener log out and open
     * the email login page.
     */
    private void initListeners() {
        signInListener=new OnButtonClick() {
            @Override
            public void onPositive() {
            }

            @Override
            public void onNegative() {
                if(currentActivity!=null){
                    currentActivity.startActivityForResult(new Intent(currentActivity,SignActivity.class)
                            .putExtra("type",1),1);
                }
            }
        };
        emailLoginListener=new OnButtonClick() {
            @Override
            public void onPositive() {
                FZLoginManager.getInstance().logout(context);
                EmailLoginActivity.newJump(context, null).start();
            }

            @Override
            public void onNegative() {
                FZLoginManager.getInstance().logout(context);
                //显示邮箱登录页面
                EmailLoginActivity.newJump(context, null).start();
            }
        };
    }

    /**
     * Calls the static UserManager.get(Context) through reflection and discards the result. The
     * four listed reflection failures are printed and logged instead of thrown.
     */
    @TargetApi(android.os.Build.VERSION_CODES.KITKAT)
    private void initUserManager() {
        //反射获取UserManager的单例对象
        try {
            Class<?> clazz = Class.forName("android.os.UserManager");
            Method get = clazz.getMethod("get", Context.class);
            get.invoke(UserManager.class, context);
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
            CLog.logDebug("UserManager", e.toString());
        }
    }

    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new LinkedList<Activity>();
        }
        activityStack.add(activity);
    }

    public Activity getTopActivity(){
        Activity activity=null;
        if(activityStack!=null&&activityStack.size()>=1){
            activity=activityStack.get(activityStack.size()-1);
        }
        return  activity;
    }
    public void removeActivity(Activity activity) {
        if (activity != null && activityStack != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * Expects addActivity to have run, since the list is created there. It walks from the end so
     * that removing at index i doesn't shift entries not yet visited. Every instance whose class
     * equals cls exactly is removed and finished; subclasses don't match.
     */
    public synchronized void finishActivity(Class<?> cls){
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if(activityStack.get(i).getClass().equals(cls)) {
                Activity activity=activityStack.remove(i);
                activity.finish();
            }
        }
    }
    /**
     * Removes and finishes activities from the top down, newest first, so the list is empty
     * afterwards.
     */
    public void finishAllActivities() {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity=activityStack.remove(i);
            activity.finish();
        }
        activityStack.clear();
    }

    /**
     * Returns the live list itself, not a copy, and null before the first addActivity.
     */
    public List<Activity> getActivities() {
        return activityStack;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Reads the context's display metrics only while the cached value is 0 or below, so later
     * configuration changes are not reflected. getScreenWidth caches widthPixels the same way.
     */
    public final float getScaledDensity() {
        if (scaledDensity <= 0) {
            scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        }
        return scaledDensity;
    }

    public final int getScreenWidth() {
        if (screenWidth <= 0) {
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
        return screenWidth;
    }

    public void init() {
        initListeners();
        // The SDK check short-circuits before checkSelfPermission, which Context has only from M
        // on. Below M the directories are always created; from M on they are created only if write
        // permission is already granted.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M||context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createCacheDirs();
        }

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
            initUserManager();
        }
    }

    public void initFileDownloader() {
        FileDownloader.setup(context);
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    /**
     * Skipped while SystemUtils.isTopActivity reports NoPasswordLoginActivity or FZSplashActivity,
     * or when no current activity is set. Unlike showMessageText, each call builds a new dialog
     * with signInListener.
     */
    public void showAlertDialog(final String title,final String content,final String confirmText) {
        if(SystemUtils.isTopActivity(NoPasswordLoginActivity.class.getName(),context)||SystemUtils.isTopActivity(FZSplashActivity.class.getName(),context)){
            return;
        }
        if(currentActivity==null){
            return;
        }
        // currentActivity is read again when the Runnable runs on the UI thread, not when it is
        // posted.
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SimpleAlertDialog dialog = new SimpleAlertDialog(currentActivity, signInListener,title,content,confirmText);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }
    public void showMessageResource(int id){
        // Resolves the string through the context given to the constructor, then follows the rules
        // of showMessageText.
        showMessageText(context.getString(id));
    }

    public void showMessageText(final String message) {
        if(SystemUtils.isTopActivity(NoPasswordLoginActivity.class.getName(),context)||SystemUtils.isTopActivity(FZSplashActivity.class.getName(),context)){
            return;
        }
        if(currentActivity==null){
            return;
        }
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new dialog is created with the message unless one is already showing in the
                // current activity. A showing dialog is left as it is.
                if(alertDialog==null||alertDialog.getDialog().getOwnerActivity()!=currentActivity||!alertDialog.isShowing()) {
                    alertDialog = new SimpleAlertDialog(currentActivity, emailLoginListener, message);
                    alertDialog.hideCancelButton();
                    alertDialog.setCancelable(false);
                    alertDialog.setCanceledOnTouchOutside(false);
                }
                // For example, a second message that arrives while the first dialog is still
                // showing reaches here with the old dialog, so its text is never shown.
                if(!alertDialog.isShowing()){
                    alertDialog.show();
                }
            }
        });
    }
}
