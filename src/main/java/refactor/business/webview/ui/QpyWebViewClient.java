package refactor.business.webview.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.web.simple.SimpleWebViewClient;
import com.fz.module.common.CommonData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QpyWebViewClient extends SimpleWebViewClient {

    /**
     * Scheme names of external apps, filled in the constructor.
     */
    private List<String> appSchemes = new ArrayList<>();
    /**
     * Maps fixed CDN script URLs to their bare file names.
     */
    private Map<String, String> cdnLibraryMap = new HashMap<>();

    public QpyWebViewClient() {
        super();
        appSchemes.add("alipays");
        appSchemes.add("weixin");
        appSchemes.add("enlighten");
        cdnLibraryMap.put("https://wapcdn.voiceapp.example/js/vue.min.js","vue.min.js");
        cdnLibraryMap.put("https://wapcdn.voiceapp.example/js/echarts.min.js","echarts.min.js");
        cdnLibraryMap.put("https://wapcdn.voiceapp.example/js/vue-router.min.js","vue-router.min.js");
        cdnLibraryMap.put("https://wapcdn.voiceapp.example/js/axios.min.js","axios.min.js");
        cdnLibraryMap.put("https://wapcdn.voiceapp.example/js/swiper.min.js","swiper.min.js");
        cdnLibraryMap.put("https://wapcdn.voiceapp.example/js/vant.min.js","vant.min.js");
        cdnLibraryMap.put("https://wapcdn.voiceapp.example/js/html2canvas.min.js","html2canvas.min.js");
        cdnLibraryMap.put("https://wapcdn.voiceapp.example/js/vue-awesome-swiper.min.js","vue-awesome-swiper.min.js");
        cdnLibraryMap.put("https://wapcdn.voiceapp.example/js/iview.min.js","iview.min.js");
        cdnLibraryMap.put("https://wapcdn.voiceapp.example/js/vue-echarts.min.js","vue-echarts.min.js");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!(url.startsWith("http") || url.startsWith("www.") || url.startsWith("englishtalk")
                || url.startsWith(CommonData.getAppName()))) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK lets the start succeed when the view's context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                FZLogger.logError(e.getMessage());
            }
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
