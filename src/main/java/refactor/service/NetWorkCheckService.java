/*
 * Measures how reachable the host of a given url is by pinging it, and sends the results to
 * logging and crash reporting. onStartCommand reads the url extra, extracts the host and starts a
 * ping of ten attempts with a 5000 ms timeout each. Each attempt's result is logged as JSON. The
 * final statistics are both logged and reported as an AppException. A ping error is reported and
 * its stack trace logged.
 */
package refactor.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.crash.CrashManager;
import com.google.gson.Gson;
import com.stealthcopter.networktools.Ping;
import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import refactor.AppException;

public class NetWorkCheckService extends Service {

    private static final String TAG = NetWorkCheckService.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null){
            String url = intent.getStringExtra("url");
            // A null intent, or a missing or empty url, skips the ping.
            if (FZUtils.isEmptyString(url)){
                return super.onStartCommand(intent, flags, startId);
            }
            String domain = Uri.parse(url).getHost();
            // doPing with a listener delivers its outcome through the three callbacks below rather
            // than a return value.
            Ping.onAddress(domain)
                    .setTimeOutMillis(5000)
                    .setTimes(10)
                    .doPing(new Ping.PingListener() {
                        @Override
                        public void onResult(PingResult pingResult) {
                            FZLogger.log(FZLogger.makeTag(TAG), new Gson().toJson(pingResult));
                        }

                        @Override
                        public void onFinished(PingStats pingStats) {
                            String s = new Gson().toJson(pingStats);
                            FZLogger.log(FZLogger.makeTag(TAG), s);
                            // The statistics go through the crash channel even when every ping
                            // succeeded; their JSON is the exception message.
                            CrashManager.reportException(new AppException(s));
                        }

                        @Override
                        public void onError(Exception e) {
                            CrashManager.reportException(e);
                            FZLogger.e(FZLogger.makeTag(TAG), Log.getStackTraceString(e));
                        }
                    });
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
