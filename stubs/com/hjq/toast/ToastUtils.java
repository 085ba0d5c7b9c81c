// Stand-in for the Toast library com.hjq.toast (ToastUtils, not served): shows each text in an
// Android Toast on the main thread, from the running application.
package com.hjq.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    @SuppressLint("PrivateApi")
    private static Context context() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ToastUtils has no application", e);
            }
        }
        return application;
    }

    public static void show(CharSequence text) {
        showText(context(), text);
    }

    public static void show(int id) {
        Context context = context();
        showText(context, context.getText(id));
    }

    public static void show(Object object) {
        show(String.valueOf(object));
    }

    public static void showToast(Context context, CharSequence text) {
        showText(context.getApplicationContext(), text);
    }

    public static void showToast(Context context, int id) {
        showText(context.getApplicationContext(), context.getText(id));
    }

    public static void showToastText(Context context, CharSequence text) {
        showText(context.getApplicationContext(), text);
    }

    private static void showText(final Context context, final CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
