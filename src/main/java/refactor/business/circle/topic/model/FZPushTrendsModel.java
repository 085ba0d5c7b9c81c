package refactor.business.circle.topic.model;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;
import rx.Observable;

/**
 * Publishes a text post, with optional picture keys, to a topic.
 */
public class FZPushTrendsModel extends FZBaseModel {

    public Observable<FZResponse> publishTrends(String content, String topicId, String pictures) {
        Map<String, String> params = new HashMap<>();
        params.put("topic_id", topicId);
        params.put("content", content);
        if (!TextUtils.isEmpty(pictures)) {
            params.put("pic", pictures);
        }
        return api.saveTopicDiscuss(params);
    }
}
