package refactor.business.circle.topic.model;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import refactor.business.circle.topic.bean.FZTopicList;
import refactor.business.circle.topic.contract.FZTopicListContract;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;
import rx.Observable;

public class FZTopicListModel extends FZBaseModel implements FZTopicListContract.IModel {

    @Override
    public Observable<FZResponse<FZTopicList>> loadTopicList(String keyword, int start, int rows) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("start", String.valueOf(start));
        params.put("rows", String.valueOf(rows));
        return api.getTopicList(params);
    }
}
