/*
 * Offers the analytics calls to other modules as a TrackService registered under an ARouter path.
 * Event calls go to FZSensorsTrack, an error is only written to the log with its stack trace, and
 * init just logs a line.
 */
package refactor.thirdParty.sensors;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.logger.FZLogger;
import com.fz.module.service.service.TrackService;

import java.util.Map;

@Route(path = "/serviceTrack/track")
public class TrackServiceImpl implements TrackService {
    @Override
    public void reportError(Throwable throwable) {
        FZLogger.write(FZLogger.tagged("TrackService"), Log.getStackTraceString(throwable));
    }

    @Override
    public void init(Context context) {
        FZLogger.info("--------- TrackServiceImpl init ---------");
    }

    @Override
    public void trackEvent(String s, Map<String, Object> eventDescMap) {
        FZSensorsTrack.trackEvent(s,eventDescMap);
    }
    @Override
    public void track(String eventName){
        // Passing no extra arguments makes trackEventVarargs send the bare event name.
        FZSensorsTrack.trackEventVarargs(eventName);
    }
}
