/*
 * Hosts a web page inside a fragment and links it to native screens. onCreateView binds the
 * FZWebView, adds request headers, installs a loading listener that drives the empty/error view
 * and the file chooser, registers two JavaScript export objects and sets WebViewInitializer.
 * onViewCreated then loads the presenter's URL, which may instead jump to a native screen and
 * close the page. File chooser callbacks from the page are held in fields until the photo picker,
 * a permission denial, a cancel or an activity result answers them. onResume refreshes the JS
 * objects and, after a push link was handled natively, reopens the main screen.
 */
package refactor.business.webview.ui;

import com.fz.module.common.CommonData;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.SystemUtils;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.web.imp.INativeIntercept;
import com.fz.lib.web.imp.IWebViewLoadingListener;
import com.fz.lib.web.widget.FZWebView;
import com.fz.peiyin.R;
import com.prilavex.peiyin.space.webview.WebNativeModule;

import java.io.File;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import refactor.business.main.activity.FZMainActivity;
import refactor.business.webview.contract.FZWebViewContract$Presenter;
import refactor.business.webview.contract.FZWebViewContract$View;
import refactor.business.webview.js.ClientInterfaceJS;
import refactor.business.webview.js.FZJSExportObjectJS;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZIEmptyView;
import refactor.common.baseUi.FZToast;
import refactor.common.dialog.photopicker.FZPhotoPickerDialog;
import refactor.service.net.FZNetManager;
import refactor.thirdParty.FZLog;

public class FZWebViewFragment extends FZBaseFragment<FZWebViewContract$Presenter> implements
        FZWebViewContract$View, FZPhotoPickerDialog.OnPhotoPickListener {

    /**
     * Accepts only a dotted JavaScript identifier path, so "app.onDone" matches while "alert(1)"
     * or "a;b" fail; runJsCallback checks this before building a javascript: URL from text the
     * page supplied.
     */
    private static final Pattern CALLBACK_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    private FZJSExportObjectJS exportObjectJs;
    private ClientInterfaceJS jsInterface;
    @BindView(R.id.mFZWebView)
    protected FZWebView mFZWebView;
    private FZIEmptyView emptyView;
    private FZPhotoPickerDialog photoPickerDialog;
    /**
     * Pending answer for the page's file chooser; non-null from onShowFileChooser until
     * onUploadResult or onCancel delivers a result and clears it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Single-Uri chooser callback, used by onUploadResult only when filePathCallback is null.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Set when a push-titled native URL was handled at load time; onResumeCheck then opens the
     * main screen's first tab and closes this one.
     */
    private boolean returnToMain;

    /**
     * Both objects take the base activity's right title icon and the presenter URL, so mPresenter
     * and the base activity must already exist; called from onCreateView after binding.
     */
    private void initJsInterfaces() {
        jsInterface = new ClientInterfaceJS(mActivity, mFZWebView, getBaseActivity()
                .rightTitleIcon, mPresenter.getUrl());
        mFZWebView.addJsExportObject(jsInterface);
        exportObjectJs = new FZJSExportObjectJS(mActivity, mFZWebView, getBaseActivity()
                .rightTitleIcon, mPresenter.getUrl());
        mFZWebView.addJsExportObject(exportObjectJs);
    }

    /**
     * The URL is loaded first, then native intercepts are added. Two cases end the page: a native
     * URL the presenter overrides closes it (or, with title "push", defers to onResumeCheck), and
     * a URL prefixed with the app name becomes a native intent, after which the fragment finishes
     * even if no intent was built.
     */
    private void loadInitialUrl() {
        if (mFZWebView == null) {
            return;
        }
        mFZWebView.setActivity(mActivity);
        FZLogger.log(FZLogger.createTag(TAG), "加载网址:" + mPresenter.getUrl());
        mFZWebView.loadUrl(mPresenter.getUrl());
        addWebIntercepts();
        if (!TextUtils.isEmpty(mPresenter.getUrl()) && mPresenter.isNativeUrl(mPresenter.getUrl
                ()) && mPresenter.shouldOverrideUrl(getActivity(), mPresenter.getUrl())) {
            if (!"push".equals(mPresenter.getTitle())) {
                finish();
            } else {
                returnToMain = true;
            }
            return;
        }
        if (!TextUtils.isEmpty(mPresenter.getUrl()) && mPresenter.getUrl().startsWith
                (CommonData.getAppName())) {
            // 跳转到原生
            Intent intent = new WebNativeModule().getActionIntent(getActivity(), mPresenter
                    .getUrl());
            if (intent != null) {
                startActivity(intent);
            }
            finish();
        }
    }

    public static FZWebViewFragment newInstance() {
        FZWebViewFragment fragment = new FZWebViewFragment();
        return fragment;
    }

    /**
     * Answers whichever chooser callback is pending, preferring the array form: a Uri becomes a
     * one-element array and null becomes a null answer. Each callback is cleared after use so it
     * is answered once; with none pending nothing happens.
     */
    private void onUploadResult(Uri uri) {
        try {
            FZLog.logTaggedDebugMessage(getClass().getSimpleName(), "uploadPicToWebview: " +
                    (uri == null ? null : uri.toString()));
            if (filePathCallback != null) {
                if (uri != null) {
                    filePathCallback.onReceiveValue(new Uri[]{uri});
                } else {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = null;
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(uri);
                uploadCallback = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Registers every intercept the presenter supplies; loadInitialUrl calls this right after
     * starting the load.
     */
    public void addWebIntercepts() {
        for (INativeIntercept intercept : mPresenter.getIntercepts()) {
            mFZWebView.addNativeIntercept(intercept);
        }
    }

    /**
     * Runs on each onResume: both JS objects refresh, then, if returnToMain is set, the main
     * screen starts at tab 0 in a new task and this screen finishes.
     */
    protected void onResumeCheck() {
        if (jsInterface != null) {
            jsInterface.refreshOnResume();
        }
        if (exportObjectJs != null) {
            exportObjectJs.refreshOnResume();
        }
        if (returnToMain) {
            Intent intent = FZMainActivity.createTabIntent(mActivity, 0);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Returns the raw text the export object last stored; runJsCallback expects it to be JSON with
     * a "callback" field.
     */
    public String getCallbackData() {
        return exportObjectJs.content;
    }

    protected void loadContent() {
        loadInitialUrl();
    }

    /**
     * Reads the "callback" name from the stored JSON and calls it with no arguments, e.g.
     * {"callback":"app.done"} loads "javascript:app.done()". Names failing CALLBACK_NAME are only
     * logged, a JSON error is printed, and the stored content is then cleared so the same callback
     * cannot run twice.
     */
    public void runJsCallback() {
        try {
            String callback = new JSONObject(exportObjectJs.content).getString("callback");
            if (callback != null && CALLBACK_NAME.matcher(callback).matches()) {
                mFZWebView.loadUrl("javascript:" + callback + "()");
            } else {
                FZLogger.log(FZLogger.createTag(TAG), "invalid callback name: " + callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        exportObjectJs.content = null;
    }

    @Override
    public void onPicked(File file) {
        onUploadResult(Uri.fromFile(file));
    }

    @Override
    public void onError(String error) {
        FZToast.show(mActivity, error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the photo picker before the request codes below are checked.
        super.onActivityResult(requestCode, resultCode, data);
        if (photoPickerDialog != null) {
            photoPickerDialog.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == Activity.RESULT_OK) {
            // Request code 10 with RESULT_OK reloads the page; for request codes 1 and 44 any
            // other result answers the pending chooser with null so the page is not left waiting.
            if (requestCode == 10) {
                mFZWebView.reload();
            }
        } else if (requestCode == 1 || requestCode == 44) {
            onUploadResult(null);
        }
    }

    /**
     * Walks web history before closing. The entry just before the current one is checked, and if
     * its URL contains the fixed host below the view jumps back two entries to skip it. Otherwise
     * the newest entry (index size - 1) is read, and an exception while reading it falls through
     * to a normal goBack. With no history the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (mFZWebView != null && mFZWebView.canGoBack()) {
            WebBackForwardList webBackForwardList = mFZWebView.copyBackForwardList();
            String nowUrl = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() -
                    1).getUrl();
            if (nowUrl.contains("http://mp.weixinbridge.com")) {
                mFZWebView.goBackOrForward(-2);
            } else {
                // 历史中最后一条不是http或原生协议地址时直接关闭页面
                try {
                    String originUrl = webBackForwardList.getItemAtIndex(webBackForwardList
                            .getSize() - 1).getUrl();
                    if (!originUrl.startsWith("http") && !originUrl.startsWith(CommonData.getAppName())) {
                        mActivity.finish();
                        return;
                    }
                } catch (Exception e) {
                }
                mFZWebView.goBack();
            }
        } else {
            mActivity.finish();
        }
    }

    @Override
    public void onCancel() {
        // Dismissing the picker answers the pending array chooser callback with null and clears
        // it.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    /**
     * Order matters: ButterKnife.bind must run before mFZWebView is touched, and the loading
     * listener, JS objects and initializer are all set before onViewCreated starts the first load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fz_fragment_webview, container, false);
        ButterKnife.bind(this, rootView);
        // The empty view starts in loading state; its retry shows loading again and reloads the
        // page.
        emptyView = new FZEmptyView(getContext());
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyView.showLoadingView();
                mFZWebView.reload();
            }
        });
        emptyView.attachTo((ViewGroup) rootView);
        emptyView.showLoadingView();
        // Crop is off and outside taps do not dismiss the picker.
        photoPickerDialog = new FZPhotoPickerDialog(mActivity, this);
        photoPickerDialog.setPickHint("uploadwebview");
        photoPickerDialog.setCropEnabled(false);
        photoPickerDialog.setCanceledOnTouchOutside(false);
        mFZWebView.addHeader("APP-VERSION", SystemUtils.getVersionName(getContext()));
        mFZWebView.addHeader("APP-VERSION-CODE", String.valueOf(SystemUtils.getVersionCode(getContext())));
        mFZWebView.addHeader("APP-NAME", "FUNDUBBING");
        mFZWebView.getSettings().setTextZoom(100);//禁止app字体大小跟随系统改变
        mFZWebView.getSettings().setMediaPlaybackRequiresUserGesture(false); //允许H5页面视频自动播放
        mFZWebView.setLoadingListener(new IWebViewLoadingListener() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap
                    favicon) {
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient
                    .FileChooserParams fileChooserParams) {
                // A new chooser request first answers any earlier one with null, so the earlier
                // callback is not dropped unanswered.
                if (FZWebViewFragment.this.filePathCallback != null) {
                    onUploadResult(null);
                }
                FZWebViewFragment.this.filePathCallback = filePathCallback;
                // The picker opens only after its permissions are granted; a denial answers the
                // callback with null.
                FZPermissionUtils.getInstance().requestPermissions(mActivity, photoPickerDialog
                        .getRequiredPermissions(), new FZSimplePermissionListener() {
                    @Override
                    public void onGranted() {
                        photoPickerDialog.show();
                    }

                    @Override
                    public void onDenied() {
                        onUploadResult(null);
                    }
                });
                // Returning true tells the WebView this request is handled and an answer will come
                // through the callback.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError
                    error) {
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Page titles replace the activity title; empty titles are skipped, as is the case
                // with no base activity available.
                if (!TextUtils.isEmpty(title) && getBaseActivity() != null) {
                    getBaseActivity().titleView.setText(title);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String
                    description, String failingUrl) {
            }

            @Override
            public void onPageFinished(WebView view, String currentUrl, boolean
                    loadFailure, boolean loadFinish) {
                // The listener can fire after the fragment is detached, when getContext() is null
                // and getString would fail.
                if (getContext() == null) {
                    return;
                }
                // A failed, unfinished load shows the error view, with a no-network retry message
                // when offline; any other finish hides the overlay.
                if (loadFailure && !loadFinish) {
                    if (FZNetManager.isNetworkConnected(getContext())) {
                        emptyView.showErrorView();
                    } else {
                        emptyView.showError(getString(R.string.net_unconnect_click_retry));
                    }
                } else {
                    emptyView.hide();
                }
            }

            @Override
            public void onFirstLoad() {
            }
        });
        initJsInterfaces();
        mFZWebView.setIWebViewInitializer(new WebViewInitializer());
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is destroyed first, then the JS objects that were built around it.
        if (mFZWebView != null) {
            mFZWebView.destroy();
        }
        if (jsInterface != null) {
            jsInterface.destroy();
        }
        if (exportObjectJs != null) {
            exportObjectJs.destroy();
        }
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        // Reloads the page after a login completes.
        mFZWebView.reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeCheck();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The initial load runs here, after onCreateView has wired the view.
        loadContent();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pauses or resumes the web view as the fragment is hidden or shown; calls before the view
        // is bound are ignored.
        if (isVisibleToUser) {
            if (this.mFZWebView != null) {
                this.mFZWebView.onResume();
            }
        } else {
            if (this.mFZWebView != null) {
                this.mFZWebView.onPause();
            }
        }
    }
}
