/*
 * Shows short toasts through the toast utility library and drops a repeat of the same text within
 * two seconds of the last time it was shown.
 */
package refactor.common.baseUi;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;

public class FZToast {

    private static String lastMessage = "";
    private static long lastShowTime = 0L;

    public static void showResource(Context context, int sID) {
        if (context == null) {
            return;
        }
        
        show(context, context.getString(sID));
    }

    /**
     *  展示message
     */
    public static void show(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    // The other names the callers use for the same toasts.

    public static void show(Context context, int sID) {
        showResource(context, sID);
    }

    public static void showRes(Context context, int sID) {
        showResource(context, sID);
    }

    public static void showText(Context context, String message) {
        show(context, message);
    }

    public static void showMessage(Context context, String message) {
        show(context, message);
    }

    public static void showWithDuration(Context context, String message, int durationMillis) {
        showToast(context, message, durationMillis > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    /** A required field left empty; name is the field's name. */
    public static void showEmptyHint(Context context, String name) {
        showNotEmpty(context, name);
    }

    public static void showInputHint(Context context, String name) {
        showNotEmpty(context, name);
    }

    public static void showTip(Context context, String name) {
        showNotEmpty(context, name);
    }


    public static void showToast(Context context, String msg, int length) {
        if (msg == null) {
            return;
        }

        if (context == null) {
            return;
        }

        // Only identical text is throttled, and a dropped call leaves lastShowTime alone. "A" at 0
        // ms shows, "A" at 1500 ms is dropped, "B" at 1600 ms shows, and "A" at 1700 ms shows
        // again because the last text is now "B".
        if (msg.equals(lastMessage)) {
            if ((long) (System.currentTimeMillis() - lastShowTime) < 2000L) {
                return;
            }
        }

        lastMessage = msg;
        lastShowTime = System.currentTimeMillis();
        ToastUtils.show(msg);
    }

    /**
     * An empty or null name is replaced by a default word before it is inserted into the formatted
     * resource string.
     */
    public static void showNotEmpty(Context context, String name) {
        if (context == null) {
            return;
        }
        if(TextUtils.isEmpty(name)) {
            name = "数据";
        }
        showToast(context, String.format(context.getString(R.string.smh_is_not_empty), name), Toast.LENGTH_SHORT);
    }

}
