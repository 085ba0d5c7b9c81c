package refactor.business.circle.topic.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.circle.topic.bean.FZTopicInfo;
import refactor.business.circle.topic.bean.FZTopicItemInfo;
import refactor.business.circle.topic.contract.FZTopicDetailContract;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;
import rx.Observable;

public class FZTopicDetailModel extends FZBaseModel implements FZTopicDetailContract.IModel {

    @Override
    public Observable<FZResponse<FZTopicInfo>> loadTopicInfo(String topicId) {
        Map<String, String> params = new HashMap<>();
        params.put("topic_id", topicId);
        return api.getTopicIndex(params);
    }

    @Override
    public Observable<FZResponse<List<FZTopicItemInfo>>> loadTopicItems(String topicId, int start, int rows) {
        Map<String, String> params = new HashMap<>();
        params.put("topic_id", topicId);
        params.put("start", String.valueOf(start));
        params.put("rows", String.valueOf(rows));
        return api.getTopicDiscussList(params);
    }

    @Override
    public Observable<FZResponse> supportTopicDiscuss(String discussId) {
        Map<String, String> params = new HashMap<>();
        params.put("discuss_id", discussId);
        return api.supportTopicDiscuss(params);
    }

    @Override
    public Observable<FZResponse> supportTopic(String topicId, boolean isSupport) {
        Map<String, String> params = new HashMap<>();
        params.put("topic_id", topicId);
        // 1 votes for the claim, 2 for the counter-claim.
        params.put("type", isSupport ? "1" : "2");
        return api.supportTopic(params);
    }
}
