/*
 * Forwards each new-words request unchanged to the inherited api object and returns its
 * Observable, so subscribing and handling the response stay with the caller.
 */
package refactor.business.nwords.model;

import java.util.List;

import refactor.business.nwords.model.bean.FZNewWordsBean;
import refactor.business.nwords.model.bean.FZNewWordsSettingBean;
import refactor.business.nwords.model.bean.FZNewWordsStatisticalBean;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZNewWordsModel extends FZBaseModel {
    /**
     * The presenter's deleteWord calls this with type "0".
     */
    public Observable<FZResponse> ignoreWord(String id, String type) {
        return api.ignoreWord(id, type);
    }

    /**
     * isGrasp is passed on as graspWord's first argument, and the presenter hands over its own
     * type value here.
     */
    public Observable<FZResponse> markWord(int isGrasp, String id) {
        return api.graspWord(isGrasp, id);
    }

    public Observable<FZResponse<FZNewWordsSettingBean>> fetchSettings() {
        return api.getWordsConfig();
    }

    /**
     * type is boxed so it can be null; the presenter always passes null.
     */
    public Observable<FZResponse<List<FZNewWordsBean>>> fetchWords(int isGrasp, Integer type, int offset, int limit) {
        // offset and limit come from a presenter list, which passes pageSize 20 as limit and
        // raises offset by 20 after each successful page.
        return api.getNewWords(isGrasp, type, offset, limit);
    }

    public Observable<FZResponse<FZNewWordsStatisticalBean>> fetchStatistics() {
        return api.getWordsStatistics();
    }

    public Observable<FZResponse> saveSettings(int readGrasp, int scoreLowAdd, int scoreHighGrasp, int reviews) {
        return api.setWordsConfig(readGrasp, scoreLowAdd, scoreHighGrasp, reviews);
    }

    public Observable<FZResponse> uploadWords(String userUUID, String recordId, String studyDate, String words) {
        return api.uploadWords(userUUID, recordId, studyDate, words);
    }
}
