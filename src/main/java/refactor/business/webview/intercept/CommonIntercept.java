/*
 * Handles "common" as a generic launcher: it loads the activity class named by className, copies
 * every URL parameter, className included, into the intent extras, and starts it.
 */
package refactor.business.webview.intercept;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.crash.CrashManager;

import java.util.Map;

import refactor.AppException;

public class CommonIntercept extends BaseIntercept{
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        String clazz = map.get("className");
        // Without a className it returns false, leaving the URL unhandled.
        if(FZUtils.isEmptyString(clazz))
            return false;

        try {
            Intent intent = new Intent(context,Class.forName(clazz));
            for (String key : map.keySet()) {
                intent.putExtra(key,map.get(key));
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException | ActivityNotFoundException e) {
            CrashManager.reportException(new AppException(e.getMessage()));
            return false;
        }
        return true;
    }
    @Override
    public String getKey() {
        return "common";
    }
}
