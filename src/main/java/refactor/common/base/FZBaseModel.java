/*
 * Wraps network calls to the shared request API. Each call builds a string-keyed parameter map and
 * returns the API's Observable as is, without subscribing to it. Word lists are sent as one JSON
 * string under "word", fan calls send the target user id as "fans_uid", and message paging sends
 * start and rows as decimal strings. The API reference is static, so all model instances share
 * whichever one the most recent constructor fetched.
 */
package refactor.common.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.prilavex.peiyin.database.word.Word;
import com.prilavex.peiyin.space.message.xiaoqu.SystemMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.nwords.model.bean.FZNewSearchWordsBean;
import refactor.business.sign.main.data.TaskNetEntity;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZBaseModel {

    /**
     * Reassigned by every constructor call; it stays null until the first model is constructed.
     */
    protected static FZRequestApi api;

    public FZBaseModel() {
        api = FZNetManager.getInstance().getRequestApi();
    }

    public Observable<FZResponse<FZNewSearchWordsBean>> searchWords(List<Word> words) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, String> params = new HashMap<>();
        params.put("word", gson.toJson(words));
        return api.addWords(params);
    }

    public Observable<FZResponse> submitWords(List<Word> words) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, String> params = new HashMap<>();
        params.put("word", gson.toJson(words));
        return api.addWordsByMap(params);
    }

    public Observable<FZResponse> addFan(String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("fans_uid", uid);
        return api.addFan(params);
    }

    public Observable<FZResponse> removeFan(String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("fans_uid", uid);
        return api.deleteFan(params);
    }


    public FZRequestApi getApi() {
        return api;
    }

    public Observable<FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity>> getTaskStatus() {
        return api.getUserIntegral();
    }

    public Observable<FZResponse<FZHtml5UrlBean>> getHtml5Url() {
        return api.getHtml5Urls();
    }

    public Observable<FZResponse<List<SystemMessage>>> getSystemMessages(int start, int rows) {
        Map<String, String> params = new HashMap<>();
        // The numbers are sent as text; for example, start 20 and rows 10 become "20" and "10".
        params.put("start", String.valueOf(start));
        params.put("rows", String.valueOf(rows));
        return api.getSystemMessageList(params);
    }


}
