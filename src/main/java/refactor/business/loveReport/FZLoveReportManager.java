/*
 * Sends recommendation events to the server and keeps tracking data per object in memory. report
 * looks up the FZThirdData saved earlier by putThirdData under the key type_objId and passes it to
 * reportInternal. Each send runs on a new thread that wraps one FZLoveReport in a JSON array and
 * posts it as the "data" form field, together with from_app and idfa. The server response is
 * ignored. The single instance is created on the first getInstance call and keeps the map for the
 * life of the process.
 */
package refactor.business.loveReport;

import com.feizhu.publicutils.SystemUtils;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.FZApplicationCompat;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.sensors.FZThirdData;

/**
 * 推荐猜你喜欢的接口管理类
 */
public class FZLoveReportManager {
    /**
     * Source of every field FZLoveReport copies. getIntegrity returns an already formatted string,
     * and getRecType must not return null because FZLoveReport calls equals on it.
     */
    public interface ILoveReport {
        String getAlbumId();

        String getCreateTime();

        String getIntegrity();

        String getObjId();

        String getRecType();

        String getSceneType();

        String getTag();
    }

    /**
     * Request interface obtained once in the constructor; both send paths call postGuessLove on
     * it.
     */
    FZRequestApi api;

    private static FZLoveReportManager instance;

    private FZLoveReportManager() {
        api = FZNetManager.getInstance().getRequestApiForUrl(refactor.service.net.FZNetConfig.apiUrl("http://api.example"));
    }

    /**
     * Creates the instance on the first call; later calls return the same object and the same
     * thirdDataMap.
     */
    public static FZLoveReportManager getInstance() {
        if (instance == null) {
            instance = new FZLoveReportManager();
        }
        return instance;
    }

    /*
    * dataType 自定义的请求类型
    * */
    public void report(ILoveReport loveReport, String dataType) {
        // Uses the tracking data stored for this rec type and object id. If putThirdData was never
        // called for them this is null, and the report goes out without tracking ids.
        reportInternal(loveReport, dataType, getThirdData(loveReport.getRecType(), loveReport.getObjId()));
    }

    /**
     * Works like reportInternal, but courseId fills course_id or show_id instead of the report's
     * own object id. Returns at once; building or subscribing failures on the worker thread are
     * only logged.
     */
    public void reportWithCourse(ILoveReport loveReport, String courseId, String dataType, FZThirdData sensorData) {
        new Thread() {
            @Override
            public void run() {
                try {
                    FZLoveReport love = new FZLoveReport(loveReport, courseId, dataType, sensorData);
                    List<FZLoveReport> list = new ArrayList<>();
                    list.add(love);
                    // A one-element list, so the server always receives a JSON array. HTML
                    // escaping is off, so characters such as <, > or = in values are written
                    // literally.
                    String json = new GsonBuilder().disableHtmlEscaping().create().toJson(list);
                    FZLog.logTaggedDebugMessage(FZLoveReportManager.class.getSimpleName(), "report: " + json);

                    Map<String, String> body = new HashMap<>();
                    body.put("data", json);
                    body.put("from_app", "1");
                    body.put("idfa", SystemUtils.getIdfa(FZApplicationCompat.getContext()));
                    FZLog.logTaggedMessage("report", body.toString());
                    // Both callbacks are empty, so neither success nor a network error has any
                    // visible effect.
                    FZNetBaseSubscription.subscribe(api.postGuessLove(body), new FZNetBaseSubscriber<FZResponse>() {
                        @Override
                        public void showErrorToast(String msg) {
                        }

                        @Override
                        public void onSuccess(FZResponse response) {
                        }
                    });
                } catch (Exception e) {
                    FZLog.logTaggedDebugMessage(FZLoveReportManager.class.getSimpleName(), "addLoveReport-error: " + e.getMessage());
                }
            }
        }.start();
    }

    /**
     * Sends with tracking data supplied by the caller; sensorData may be null.
     */
    public void reportInternal(ILoveReport loveReport, String dataType, FZThirdData sensorData) {
        new Thread() {
            @Override
            public void run() {
                try {
                    FZLoveReport love = new FZLoveReport(loveReport, dataType, sensorData);
                    List<FZLoveReport> list = new ArrayList<>();
                    list.add(love);
                    String json = new GsonBuilder().disableHtmlEscaping().create().toJson(list);
                    FZLog.logTaggedDebugMessage(FZLoveReportManager.class.getSimpleName(), "report: " + json);

                    Map<String, String> body = new HashMap<>();
                    body.put("data", json);
                    body.put("from_app", "1");
                    body.put("idfa", SystemUtils.getIdfa(FZApplicationCompat.getContext()));
                    FZLog.logTaggedMessage("report", body.toString());
                    FZNetBaseSubscription.subscribe(api.postGuessLove(body), new FZNetBaseSubscriber<FZResponse>() {
                        @Override
                        public void showErrorToast(String msg) {
                        }

                        @Override
                        public void onSuccess(FZResponse response) {
                        }
                    });
                } catch (Exception e) {
                    FZLog.logTaggedDebugMessage(FZLoveReportManager.class.getSimpleName(), "addLoveReport-error: " + e.getMessage());
                }
            }
        }.start();
    }


    /**
     * Keyed by type + "_" + objId, so ("show", "42") gives "show_42". A later putThirdData for the
     * same key replaces the earlier entry, and this class never removes entries.
     */
    private HashMap<String, FZThirdData> thirdDataMap = new HashMap<>();

    public String getRecReason(String type, String objId) {
        FZThirdData thirdData = thirdDataMap.get(type + "_" + objId);
        // Falls back to a fixed default reason when nothing is stored for the key.
        return thirdData == null ? "自身推荐" : thirdData.getReason();
    }

    FZThirdData getThirdData(String type, String objId) {
        return thirdDataMap.get(type + "_" + objId);
    }

    /**
     * 如果要保存推荐理由就必须调用
     */
    public void putThirdData(FZThirdData thirdData, String objId, String type) {
        // Note the argument order is objId then type, the reverse of the getters, but the key is
        // built the same way.
        thirdDataMap.put(type + "_" + objId, thirdData);
    }

    public boolean hasThirdData(String type, String objId) {
        FZThirdData thirdData = getThirdData(type, objId);
        // True only when data exists and has a reason, so stored data without a reason counts as
        // absent.
        return thirdData != null && thirdData.hasReason();
    }
}
