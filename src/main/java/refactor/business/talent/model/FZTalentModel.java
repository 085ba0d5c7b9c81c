/*
 * Builds request parameters for the talent application screens and passes them to the shared
 * request API, returning each call as an RxJava Observable that the caller subscribes to. The two
 * methods that take arguments copy them into string maps under the server's field names. The other
 * two calls send no parameters.
 */
package refactor.business.talent.model;

import java.util.HashMap;
import java.util.Map;

import refactor.business.talent.model.bean.FZAuthCodeInfo;
import refactor.business.talent.model.bean.FZTalentApplyReview;
import refactor.business.talent.model.bean.FZTalentCheckInfo;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZTalentModel {
    /**
     * Taken from the network manager singleton once, at construction, and reused by every request.
     */
    private FZRequestApi requestApi;

    public FZTalentModel() {
        requestApi = FZNetManager.getInstance().getRequestApi();
    }

    public Observable<FZResponse> submitTalentApply(String realName, String mobile, String code, String photoKey) {
        Map<String, String> params = new HashMap<>();
        params.put("realname", realName);
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("photo_key", photoKey);
        return requestApi.applyTalent(params);
    }

    public Observable<FZResponse<FZTalentApplyReview>> getApplyReview() {
        return requestApi.getTalentApplyReview();
    }

    public Observable<FZResponse<FZTalentCheckInfo>> getCheckInfo() {
        return requestApi.checkTalent();
    }

    public Observable<FZResponse<FZAuthCodeInfo>> getAuthCode(String mobile, int isReset, int type, int c_type) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // Int arguments become decimal strings by concatenation, so 1 is sent as "1".
        params.put("isreset", isReset + "");
        params.put("type", type + "");
        params.put("c_type", c_type + "");
        return requestApi.getAuthCode(params);
    }
}
