/*
 * Builds a signed query for one course and returns the call, as an rx Observable, from the base
 * class's API for the configured base address. The request map carries the app id, course id, user
 * id and timestamp, plus a sign made by upper-casing the base class's md5 of those values combined
 * with the secret; the secret goes into the digest but is never put in the map.
 */
package refactor.thirdParty.copyrightVideo.waiyanshe;

import java.util.HashMap;
import java.util.Map;

import refactor.thirdParty.copyrightVideo.FZCopyrightVideoRequest;
import refactor.thirdParty.copyrightVideo.waiyanshe.bean.FZWaiyanshe;

import rx.Observable;

/**
 * 第三方版权视频-外研社课程关系
 */

public class FZWaiyansheRequest extends FZCopyrightVideoRequest {
    public String baseUrl = "http://open.ktsedu.com";
    public String appId = "YOUR_WAIYANSHE_APP_ID";
    public String secret = "YOUR_WAIYANSHE_SECRET";

    private static FZWaiyansheRequest instance;

    private FZWaiyansheRequest() {

    }

    public static FZWaiyansheRequest getInstance() {
        if (instance == null) {
            instance = new FZWaiyansheRequest();
        }
        return instance;
    }

    /**
     * 查询外研社课程
     *
     * @param courseId 外研社课程id
     * @param uid      用户id（FZ）
     */
    public Observable<FZWaiyansheResponse<FZWaiyanshe>> queryCourse(String courseId, String uid) {
        // Seconds, not milliseconds: a clock reading of 5999 ms gives 5, and that same value goes
        // into both the map and the signed text.
        long timestamp = System.currentTimeMillis() / 1000;

        Map<String, String> ps = new HashMap<>();
        ps.put("appid", appId);
        ps.put("courseid", courseId);
        ps.put("uniqueid", uid);
        ps.put("timestamp", timestamp + "");

        // Pairs are joined with & in alphabetical key order, with the secret slotted between
        // courseid and timestamp, e.g. appid=A&courseid=C&secret=S&timestamp=T&uniqueid=U.
        StringBuilder sb = new StringBuilder();
        sb.append("appid=").append(appId);
        sb.append("&courseid=").append(courseId);
        sb.append("&secret=").append(secret);
        sb.append("&timestamp=").append(timestamp);
        sb.append("&uniqueid=").append(uid);
        String sign = md5(sb.toString()).toUpperCase();
        ps.put("sign", sign);

        return getApi(baseUrl).queryWaiyansheCourse(ps);
    }

}
