package com.prilavex.peiyin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.fz.peiyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An agreement link of the privacy terms opens its page in the app's own web view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PureWebViewActivityTest {

    @Test
    public void agreementLinkShowsItsTitleAndLoadsItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        PureWebViewActivity.start(app, "User Agreement", "http://127.0.0.1/protocol.html");
        Intent intent = shadowOf(app).getNextStartedActivity();

        PureWebViewActivity page = Robolectric.buildActivity(PureWebViewActivity.class, intent).setup().get();

        assertEquals("User Agreement", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1/protocol.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        page.findViewById(R.id.img_title_left).performClick();
        assertTrue(page.isFinishing());
    }
}
