/*
 * Collects tracking properties and a page name in one lazily created shared instance, then sends
 * them as a single event through the injected TrackService. Callers add properties with addParams,
 * set the page name, and call trackCurrentPage or trackEvent; reset clears both so the next page
 * starts empty. trackInAppPush works apart from this: it builds its own map and sends it straight
 * to FZSensorsTrack without touching the shared state.
 */
package refactor.business.dub.presenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.notify.NotifyMessageBean;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import java.util.HashMap;
import java.util.Map;

import refactor.thirdParty.sensors.FZSensorsTrack;

public class TrackHelper {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile TrackHelper INSTANCE;

    private Map<String, Object> params;
    private String pageName;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    /**
     * Injection runs first, so mTrackService is filled before any event can be sent.
     */
    private TrackHelper() {
        Router.getInstance().inject(this);
        params = new HashMap<>();
    }

    public static TrackHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (TrackHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TrackHelper();
                }
            }
        }
        return INSTANCE;
    }

    public void reset() {
        params.clear();
        pageName = null;
    }

    /**
     * Returns the live map, not a copy; entries a caller adds or removes go into the next event.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    public static void trackInAppPush(NotifyMessageBean model) {
        Map<String, Object> p = new HashMap<>();
        p.put("nterbehavior", "曝光");
        p.put("page", "作品详情页");
        p.put("push_id", model.getId());
        p.put("name", model.getTitle());
        // is_clickable is true only when the message has a non-empty URL.
        p.put("is_clickable", !FZUtils.isEmptyString(model.getUrl()));
        FZSensorsTrack.trackEvent("in_app_push", p);
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * putAll overwrites existing keys, so the last value added for a key wins.
     */
    public void addParams(Map<String, Object> p) {
        params.putAll(p);
    }

    public void trackCurrentPage() {
        trackEvent(pageName);
    }

    /**
     * Nothing is sent when event is null or no properties were added; for example,
     * trackCurrentPage before setPageName sends nothing.
     */
    public void trackEvent(String event) {
        if (event != null && params != null && !params.isEmpty()) {
            mTrackService.trackEvent(event, params);
        }
    }
}
