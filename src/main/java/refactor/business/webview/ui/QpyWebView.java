/*
 * A web view that chooses request headers by host on every two-argument loadUrl. Each such load
 * remembers the first URL ever loaded, clears the previous headers, then adds analytics identity
 * and device properties for three fixed domains, or a referer derived from the first URL for one
 * other host.
 */
package refactor.business.webview.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.fz.lib.web.widget.FZWebView;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Map;

import org.json.JSONObject;

public class QpyWebView extends FZWebView {

    /**
     * First URL passed to loadUrl, kept for the view's lifetime as the referer origin.
     */
    private String firstUrl;

    public QpyWebView(Context context) {
        super(context);
    }

    public QpyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QpyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Matches the domain itself or any subdomain: "m.a.example" matches "a.example", but
     * "bada.example" does not because the suffix test includes the dot.
     */
    private static boolean isHostOf(String host, String domain) {
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * Headers are cleared first so values set for one host never carry over to a load of another;
     * a null URL or one without a host leaves the header set empty.
     */
    private void addHeaders(String uri) {
        clearHeaders();
        if (uri != null) {
            Uri parse = Uri.parse(uri);
            String host = parse.getHost();
            if (host != null) {
                if (isHostOf(host, "voiceapp.example") || isHostOf(host, "voiceapp-global.example") || isHostOf
                        (host, "voiceapp-net.example")) {
                    // Device properties come from the analytics SDK; optString yields an empty
                    // string for a missing key, so every header is still added.
                    JSONObject presetProps = SensorsDataAPI.sharedInstance().getPresetProperties();
                    // distinct_id
                    addHeader("distinct_id", SensorsDataAPI.sharedInstance(IShowDubbingApplication
                            .getInstance()).getAnonymousId());
                    // application project
                    addHeader("project", "production");
                    // $device_id
                    addHeader("$device_id", presetProps.optString("$device_id"));
                    // $manufacturer
                    addHeader("$manufacturer", presetProps.optString("$manufacturer"));
                    // $os
                    addHeader("$os", presetProps.optString("$os"));
                    // $model
                    addHeader("$model", presetProps.optString("$model"));
                    // $os_version
                    addHeader("$os_version", presetProps.optString("$os_version"));
                    // $app_version
                    addHeader("$app_version", presetProps.optString("$app_version"));
                    // $screen_height
                    addHeader("$screen_height", presetProps.optString("$screen_height"));
                    // $screen_width
                    addHeader("$screen_width", presetProps.optString("$screen_width"));
                    // $carrier
                    addHeader("$carrier", presetProps.optString("$carrier"));
                    // $wifi
                    addHeader("$wifi", presetProps.optString("$wifi"));
                    // $network_type
                    addHeader("$network_type", presetProps.optString("$network_type"));
                } else if (host.contains("wx.tenpay.com")) {
                    if (firstUrl != null) {
                        Uri firstUri = Uri.parse(firstUrl);
                        addHeader("referer", firstUri.getScheme() + "://"
                                + firstUri.getHost());
                    }
                }
            }
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHeaders) {
        // firstUrl is set before addHeaders runs, so even the very first load can use it.
        if (firstUrl == null) {
            firstUrl = url;
        }
        addHeaders(url);
        super.loadUrl(url, additionalHeaders);
    }
}
