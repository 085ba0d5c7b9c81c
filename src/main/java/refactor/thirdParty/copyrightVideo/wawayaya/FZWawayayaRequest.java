/*
 * Requests one book for a user from a remote service and signs the request with a two-round digest
 * scheme. queryBook stamps the request in milliseconds, passes that timestamp and the app id to
 * computeSign, and sends the eight-character result as the sign parameter alongside the other
 * values.
 */
package refactor.thirdParty.copyrightVideo.wawayaya;

import java.util.HashMap;
import java.util.Map;

import refactor.thirdParty.copyrightVideo.FZCopyrightVideoRequest;
import refactor.thirdParty.copyrightVideo.wawayaya.bean.FZWawayaya;

import rx.Observable;

/**
 * 第三方版权视频-哇哇呀呀课程关系
 */

public class FZWawayayaRequest extends FZCopyrightVideoRequest {
    public String baseUrl = "http://provider-joyreader.wawayaya.com";
    public String appId = "YOUR_WAWAYAYA_APP_ID";

    private static FZWawayayaRequest instance;

    private FZWawayayaRequest() {

    }

    public static FZWawayayaRequest getInstance() {
        if (instance == null) {
            instance = new FZWawayayaRequest();
        }
        return instance;
    }

    /**
     * 计算签名
     *
     * @param timestamp 时间戳
     * @param bookID    appid
     * @return sign
     */
    public String computeSign(String timestamp, String bookID) {
        // These are the positions picked from each digest; index 1 appears twice and the highest
        // is 21, so the digest string needs at least 22 characters.
        int[] list = new int[]{1, 1, 2, 3, 5, 8, 13, 21};
        try {
            String str = timestamp + bookID;
            String s = md5(str);

            {
                StringBuilder sb = new StringBuilder();
                // Picks eight characters by position: from a digest string
                // "0123456789abcdef0123456789abcdef" it yields "112358d5".
                for (int i = 0; i < 8; i++) {
                    sb.append(s.charAt(list[i]));
                }
                str = sb.toString();
            }

            String rule = str;
            // The second round hashes the picked characters followed by the same timestamp and id,
            // then picks again using the same positions.
            s = md5(rule + timestamp + bookID);

            {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < 8; i++) {
                    sb.append(s.charAt(list[i]));
                }
                s = sb.toString();
            }
            return s;
        } catch (Exception ignored) {
            // Any failure, such as a short digest making charAt throw, yields null, and queryBook
            // then puts that null in the map as the sign.
            return null;
        }
    }

    /**
     * 查询哇哇呀呀课程
     *
     * @param userID           用户id（FZ）
     * @param bookOriginalID   哇哇呀呀课程id
     * @param unique_namecode_md5 用户唯一标识
     */
    public Observable<FZWawayayaResponse<FZWawayaya>> queryBook(String userID, String bookOriginalID, String unique_namecode_md5) {
        // Milliseconds here. The sign is computed over this same string and over the app id, not
        // the book id.
        long timestamp = System.currentTimeMillis();

        Map<String, String> ps = new HashMap<>();
        ps.put("qpyUserId", userID);
        ps.put("bookOriginalId", bookOriginalID);
        ps.put("appId", appId);
        ps.put("uniqueId", unique_namecode_md5);
        ps.put("timestamp", timestamp + "");
        ps.put("sign", computeSign(timestamp + "", appId));

        return getApi(baseUrl).queryWawayayaBook(ps);
    }
}
