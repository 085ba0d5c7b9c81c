/*
 * A CommonWebView that installs its own page and chrome clients at construction and gives the page
 * client a list of native intercepts. Setters then pass the activity and the loading listener on
 * to those clients. addJsExportObject exposes a bridge object to page scripts under the name
 * fZJSExportObject, built from the activity and right-hand image view held at that moment.
 * Destroying the view also releases that bridge object.
 */
package refactor.business.qpywebview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.fz.lib.web.imp.INativeIntercept;
import com.fz.lib.web.imp.IWebViewLoadingListener;
import com.fz.lib.webview.CommonWebView;

import java.util.List;
import java.util.Objects;

public class QpyCommonWebView extends CommonWebView {

    private QpyWebViewClient webViewClient;
    private QpyWebChromeClient chromeClient;

    private List<INativeIntercept> intercepts;
    private IWebViewLoadingListener loadingListener;

    private QpyJsExportObjectJS jsExportObject;
    private ImageView rightImageView;

    public QpyCommonWebView(Context context) {
        super(createConfigContext(context));
        initWebView();
    }

    public QpyCommonWebView(Context context, AttributeSet attrs) {
        super(createConfigContext(context), attrs);
        initWebView();
    }

    public QpyCommonWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(createConfigContext(context), attrs, defStyleAttr);
        initWebView();
    }

    /**
     * Every constructor calls this, so both clients exist before setActivity or setLoadingListener
     * use them.
     */
    private void initWebView() {
        intercepts = FZWebViewUtils.createNativeIntercepts();
        webViewClient = new QpyWebViewClient();
        webViewClient.setNativeInterceptList(intercepts);
        setWebViewClient(webViewClient);

        chromeClient = new QpyWebChromeClient();
        setWebChromeClient(chromeClient);
    }

    // API 21–22 上使用新建的 Configuration 创建 Context
    private static Context createConfigContext(Context context) {
        // This helper is static because it runs inside the super(...) argument, before the
        // instance exists; on API levels outside 21 and 22 the given context is returned
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Context configContext = context.createConfigurationContext(new Configuration());
            return configContext;
        }
        return context;
    }

    /**
     * Call after setActivity and setRightImageView, because the bridge is built from the activity
     * and the image view as they are at this moment.
     */
    @SuppressLint("AddJavascriptInterface")
    public void addJsExportObject() {
        jsExportObject = new QpyJsExportObjectJS(activity, this, rightImageView);
        Objects.requireNonNull(jsExportObject);
        addJavascriptInterface(jsExportObject, "fZJSExportObject");
    }

    @Override
    public void destroy() {
        super.destroy();
        if (jsExportObject != null) {
            jsExportObject.release();
        }
    }


    public void setmDialogFragment(DialogFragment mDialogFragment) {
    }

    @Override
    public void setActivity(Activity activity) {
        super.setActivity(activity);
        webViewClient.setActivity(this.activity);
    }

    /**
     * The same listener goes to both clients, so loading events from either one reach it.
     */
    public void setLoadingListener(IWebViewLoadingListener loadingListener) {
        this.loadingListener = loadingListener;
        chromeClient.setLoadingListener(this.loadingListener);
        webViewClient.setLoadingListener(this.loadingListener);
    }

    public void setRightImageView(ImageView rightTxtView) {
        this.rightImageView = rightTxtView;
    }
}
