package refactor.business.webview.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fz.lib.web.simple.JavaScriptJump;
import com.fz.peiyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import refactor.business.main.activity.FZMainActivity;

/**
 * A web page opens in the app's web screen, its JS bridge call is answered through the page's callback,
 * and a link of the app's own scheme opens the native screen its action names.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageJobTest {

    @Test
    public void pageLoadsBridgeAnswersAndAppLinkOpensItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        String page = "http://127.0.0.1:8080/h5/help.html";
        FZWebViewActivity screen = Robolectric.buildActivity(FZWebViewActivity.class,
                FZWebViewActivity.createUrlJump(app, page).getIntent()).setup().get();
        WebView webView = screen.findViewById(R.id.mFZWebView);
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(page));

        // the page asks for the status bar height (action 44) and names its callback
        JavaScriptJump bridge = (JavaScriptJump) shadowOf(webView).getJavascriptInterface("fZJSExportObject");
        bridge.jsCallback("{\"action\":44,\"content\":\"{\\\"callback\\\":\\\"onBar\\\"}\"}");
        ShadowLooper.idleMainLooper();
        String answer = shadowOf(webView).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:onBar('") && answer.contains("\"status\":1"));

        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageFinished(webView, page);
        assertTrue(client.shouldOverrideUrlLoading(webView, "fundubbing://study_index"));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(FZMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("tab", -1));
    }
}
