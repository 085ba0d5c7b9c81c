/*
 * Handles "download_guid": for a known "scheme" parameter it tries to launch the matching
 * installed app through an explicit component. If that app is absent, the launch fails, or the
 * scheme is unknown or missing, it opens the "url" parameter with ACTION_VIEW instead. It returns
 * true in every case, even when nothing could be opened.
 */
package refactor.business.webview.intercept;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

/*
 * 下载相关
 * */
public class DownloadGuidIntercept extends BaseIntercept{

    /**
     * Returns true only when the package is installed and its component starts. A null component,
     * a missing package (getPackageInfo throws NameNotFoundException) or a failed start all give
     * false.
     */
    private boolean launchApp(Context ctx, ComponentName comp) {
        if (comp != null) {
            try {
                PackageInfo pi = ctx.getPackageManager().getPackageInfo(comp.getPackageName(), 0);
                if (pi == null) {
                    return false;
                } else {
                    Intent intent = new Intent();
                    // NEW_TASK lets the start work from a context that is not an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(comp);
                    ctx.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        String scheme = map.get("scheme");
        // Scheme names compare case-insensitively; a successful launch returns at once, and a
        // failed one falls through to the download URL below.
        if ("kiddubbing".equalsIgnoreCase(scheme)) {
            if (launchApp(context, new ComponentName("com.prilavex.child.peiyin", "com.prilavex.child.peiyin.LauncherInitActivity"))) {
                return true;
            }

        } else if ("JapaneseTalk".equalsIgnoreCase(scheme)) {
            if (launchApp(context, new ComponentName("com.fztech.japanese", "refactor.business.agree.AgreeActivity"))) {
                return true;
            }
        } else if ("chinesedubbing".equalsIgnoreCase(scheme)) {
            if (launchApp(context, new ComponentName("com.prilavex.chinese", "com.prilavex.chinese.LauncherInitActivity"))) {
                return true;
            }
        } else if ("englishtalk".equalsIgnoreCase(scheme)) {
            if (launchApp(context, new ComponentName("com.prilavex.peiyin", "com.prilavex.peiyin.ui.PureAgreeActivity"))) {
                return true;
            }
        } else if ("englishtalkPro".equalsIgnoreCase(scheme)) {
            if (launchApp(context, new ComponentName("com.prilavex.peiyin.mini", "com.prilavex.peiyin.ui.PureAgreeActivity"))) {
                return true;
            }
        }
        // Reached for unknown or missing schemes and for failed launches; an empty or missing url
        // ends with nothing opened.
        String downloadUrl = map.get("url");
        if (!TextUtils.isEmpty(downloadUrl)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public String getKey() {
        return "download_guid";
    }
}
