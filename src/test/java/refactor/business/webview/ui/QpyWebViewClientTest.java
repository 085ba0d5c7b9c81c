package refactor.business.webview.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.fz.lib.web.imp.INativeIntercept;
import com.prilavex.peiyin.ui.PureWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import refactor.business.webview.intercept.CommonIntercept;
import refactor.business.webview.intercept.CustomerServiceIntercept;

/**
 * A link of the app's own scheme in a web page runs the intercept of its action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QpyWebViewClientTest {
    private Activity activity;
    private WebView webView;
    private QpyWebViewClient client;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WebView(activity);
        client = new QpyWebViewClient();
        client.setActivity(activity);
        List<INativeIntercept> intercepts = Arrays.asList(new CommonIntercept(), new CustomerServiceIntercept());
        client.setIntercepts(intercepts);
        client.onPageFinished(webView, "https://wap.dubbing.example/page");
    }

    @Test
    public void commonActionOpensTheNamedScreenWithTheLinkParameters() {
        boolean taken = client.shouldOverrideUrlLoading(webView,
                "fundubbing://common?className=" + PureWebViewActivity.class.getName() + "&title=Terms");

        assertTrue(taken);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PureWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Terms", started.getStringExtra("title"));
    }

    @Test
    public void commonActionWithoutAScreenIsNotTaken() {
        assertFalse(client.shouldOverrideUrlLoading(webView, "fundubbing://common?title=Terms"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
