/*
 * Presenter for the web view screen, holding the start URL and title and deciding how
 * custom-scheme URLs are handled. getIntercepts lazily builds the list of INativeIntercept
 * handlers. shouldOverrideUrl matches a URL's scheme and host against that list and hands the
 * query parameters to the first match. isNativeUrl only checks the scheme prefix against the app
 * name. Both constructors register this presenter with the view; goBack delegates to the view.
 */
package refactor.business.webview.presenter;

import com.fz.module.common.CommonData;
import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.fz.lib.web.imp.INativeIntercept;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.qpywebview.FZWebViewUtils;
import refactor.business.webview.contract.FZWebViewContract$Presenter;
import refactor.business.webview.contract.FZWebViewContract$View;
import refactor.common.base.FZBasePresenter;
import refactor.thirdParty.FZLog;

public class FZWebViewPresenter extends FZBasePresenter implements FZWebViewContract$Presenter {
    private String url;
    private String from;
    private FZWebViewContract$View view;
    /**
     * Remains null until getIntercepts is first called. Until then shouldOverrideUrl matches
     * nothing and returns false.
     */
    private List<INativeIntercept> nativeIntercepts;

    /**
     * from is returned by getTitle. The two-argument constructor leaves it null.
     */
    public FZWebViewPresenter(FZWebViewContract$View view, String url, String from) {
        this.url = url;
        this.view = view;
        view.setPresenter(this);
        this.from = from;
    }

    public FZWebViewPresenter(FZWebViewContract$View view, String url) {
        this.url = url;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public boolean shouldOverrideUrl(Activity activity, String url) {
        try {
            if (nativeIntercepts != null) {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                String host = uri.getHost();

                Log.i("weblib", "开启scheme拦截 : " + url);
                for (INativeIntercept i : nativeIntercepts) {
                    Log.d("weblib", (scheme.equalsIgnoreCase(i.getScheme())) + "------------");
                    Log.d("weblib", (scheme.equalsIgnoreCase(i.getHost()) + "++++++++++++++"));

                    // Both scheme and host must match, case-insensitively. The loop stops at the
                    // first match, so list order decides precedence.
                    if (scheme.equalsIgnoreCase(i.getScheme())
                            && host.equalsIgnoreCase(i.getHost())) {
                        Map<String, String> params
                                = new HashMap<String, String>();
                        // A repeated query name keeps a single entry, the value getQueryParameter
                        // returns for that name.
                        for (String name : uri.getQueryParameterNames()) {
                            params.put(name, uri.getQueryParameter(name));
                        }
                        return i.intercept(activity, url, params);
                    }
                }
            } else {
                FZLog.logTaggedMessage(tag, "mINativeInterceptList为空");
            }
        } catch (Exception e) {
            FZLog.logTaggedDebugMessage(tag, "scheme错误");
        }
        return false;
    }

    @Override
    public boolean isNativeUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (TextUtils.isEmpty(scheme)) {
            return false;
        }
        if (scheme.startsWith(CommonData.getAppName())) {
            return true;
        }
        return false;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getTitle() {
        return from;
    }

    @Override
    public List<INativeIntercept> getIntercepts() {
        // Built once and cached, so the view and shouldOverrideUrl share the same intercept
        // instances.
        if (nativeIntercepts == null) {
            nativeIntercepts = FZWebViewUtils.createNativeIntercepts();
        }
        return nativeIntercepts;
    }

    public void goBack() {
        view.onBackPressed();
    }
}
