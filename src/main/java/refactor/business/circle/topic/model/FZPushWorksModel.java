package refactor.business.circle.topic.model;

import java.util.HashMap;
import java.util.Map;

import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;
import rx.Observable;

/**
 * Publishes one of the user's dubbing works, with a text, to a topic.
 */
public class FZPushWorksModel extends FZBaseModel {

    public Observable<FZResponse> publishWorks(String content, String topicId, int showId) {
        Map<String, String> params = new HashMap<>();
        params.put("topic_id", topicId);
        params.put("content", content);
        params.put("show_id", String.valueOf(showId));
        return api.saveTopicDiscuss(params);
    }
}
