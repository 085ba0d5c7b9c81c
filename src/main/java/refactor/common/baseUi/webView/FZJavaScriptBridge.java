/*
 * Receives calls from page JavaScript running in an FZWebView: back() finishes the app's top
 * activity, and jsCallback parses a JSON string into an FZJsAction and acts on its action code.
 * Height reports resize the web view on the UI thread, while mini-program requests launch through
 * the WeChat share helper and then fire the finish listener that FZWebView hands over through
 * setFinishListener.
 */
package refactor.common.baseUi.webView;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.WechatShare;
import com.google.gson.Gson;
import com.prilavex.peiyin.IShowDubbingApplication;

import refactor.common.base.FZBean;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.FZLog;

public class FZJavaScriptBridge implements FZBean {
    private FZWebView mWebView;

    public FZJavaScriptBridge(FZWebView webView) {
        mWebView = webView;
    }

    @JavascriptInterface
    public void back() {
        Activity activity = IShowDubbingApplication.getInstance().getTopActivity();
        activity.finish();
    }

    @JavascriptInterface
    public void jsCallback(String text) {
        FZLog.d(getClass().getSimpleName(), "text: " + text);
        try {
            // A JSON string with no action key leaves action at 0, and any code other than the two
            // cases matches nothing, so the switch does nothing; malformed JSON throws and is only
            // logged below.
            final FZJsAction jsAction = new Gson().fromJson(text, FZJsAction.class);
            if (jsAction != null) {
                switch (jsAction.action) {
                    case FZJsAction.ACTION_HTML_HEIGHT:
                        // JavascriptInterface methods run off the main thread, so the resize is
                        // posted to the top activity's UI thread.
                        IShowDubbingApplication.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                float density = FZScreenUtils.getDensity(mWebView.getContext());
                                // Page height arrives in page pixels and is scaled by screen
                                // density, plus a 10 dp margin: htmlHeight 300 at density 3 gives
                                // 900 px plus dp2px of 10.
                                mWebView.setWebHeight((jsAction.htmlHeight * density) + FZScreenUtils.dp2px(mWebView.getContext(), 10));
                            }
                        });
                        break;
                    case FZJsAction.ACTION_JUMP_MINI:
                        //微信打开小程序
                        WechatShare wechatShare = new WechatShare();
                        wechatShare.init(mWebView.getContext(), ShareProxy.getInstance().getConfig());
                        WechatShare.LaunchMiniProgramParams params = new WechatShare.LaunchMiniProgramParams();
                        params.path = jsAction.path;
                        params.userName = jsAction.mini_id;
                        params.miniProgramType = 0;
                        wechatShare.launchMiniProgram(params);
                        if (mFinishListener != null) {
                            mFinishListener.onFinish();
                        }
                        break;
                }
            }
        } catch (Exception e) {
            FZLog.d(getClass().getSimpleName(), "error: " + e.getMessage());
        }
    }

    private FZWebView.FinishListener mFinishListener;

    public void setFinishListener(FZWebView.FinishListener finishListener) {
        mFinishListener = finishListener;
    }
}
