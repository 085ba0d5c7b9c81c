/*
 * Declares a web page presenter that decides for each URL whether to override loading, and
 * supplies the page URL, title and native intercepts.
 */
package refactor.business.webview.contract;

import android.app.Activity;

import com.fz.lib.web.imp.INativeIntercept;

import java.util.List;

import refactor.common.base.FZIBasePresenter;

public interface FZWebViewContract$Presenter extends FZIBasePresenter {
    boolean shouldOverrideUrl(Activity activity, String url);

    boolean isNativeUrl(String url);

    String getUrl();

    String getTitle();

    List<INativeIntercept> getIntercepts();
}
