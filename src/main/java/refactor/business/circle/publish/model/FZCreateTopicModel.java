/*
 * Turns the topic form into a flat string parameter map and hands it to the inherited api's topic
 * save call, returning that Observable for the caller to subscribe to.
 */
package refactor.business.circle.publish.model;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import refactor.business.circle.publish.contract.FZCreateTopicContract$Model;
import refactor.business.circle.topic.bean.FZDebateInfo;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZCreateTopicModel extends FZBaseModel implements FZCreateTopicContract$Model {

    @Override public Observable<FZResponse> createTopic(String topicName, String des, String coverUrl,
                                                        boolean isDebate, FZDebateInfo debateInfo) {
        Map<String, String> params = new HashMap<>();
        params.put("title", topicName);
        params.put("desc", des);
        params.put("pic", coverUrl);
        // The type is 2 for a debate topic and 1 otherwise, so isDebate true sends type=2.
        params.put("type", (isDebate ? "2" : "1"));
        // Debate keys are added only when debateInfo is non-null, whatever isDebate says; a null
        // or empty text field is sent as an empty string rather than omitted.
        if (debateInfo != null){
            // endTime is sent as its decimal text, so 90 becomes "90"; the screen passes seconds
            // here.
            params.put("end_time", debateInfo.endTime + "");
            params.put("debate", TextUtils.isEmpty(debateInfo.title) ? "" : debateInfo.title);
            params.put("claim", TextUtils.isEmpty(debateInfo.claim) ? "" : debateInfo.claim);
            params.put("counter_claim", TextUtils.isEmpty(debateInfo.counterClaim) ? "" : debateInfo.counterClaim);
        }
        return api.saveTopic(params);
    }
}
