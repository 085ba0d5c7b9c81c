package refactor.business.main.multisearch;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.data.javabean.MultiSearchWrapper;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Combined search: one request returns main courses, albums, courses and audio for the keyword.
 * The section the server marks in dataType comes first, the others follow in type order.
 */
public class MultiSearchPresenter extends FZBasePresenter {

    private final MultiSearchFragment view;
    private final FZRequestApi api;
    private final List<Object> items = new ArrayList<>();
    private String keyword;
    private Map<String, Object> extraParams = new HashMap<>();

    public MultiSearchPresenter(MultiSearchFragment view, FZRequestApi api) {
        this.view = view;
        this.api = api;
        view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        if (!TextUtils.isEmpty(keyword)) {
            search(keyword);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setExtraParams(Map<String, Object> extraParams) {
        if (extraParams != null) {
            this.extraParams = extraParams;
        }
    }

    public List<Object> getItems() {
        return items;
    }

    public void search(String keyword) {
        this.keyword = keyword;
        view.showLoading();
        subscriptions.add(FZNetBaseSubscription.subscribe(api.searchUnited(keyword),
                new FZNetBaseSubscriber<FZResponse<MultiSearchWrapper>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        items.clear();
                        view.showEmpty();
                    }

                    @Override
                    public void onSuccess(FZResponse<MultiSearchWrapper> response) {
                        super.onSuccess(response);
                        items.clear();
                        if (response.data != null) {
                            addSection(response.data, response.data.dataType);
                            for (int type = MultiSearchWrapper.TYPE_ALBUM; type <= MultiSearchWrapper.TYPE_AUDIO; type++) {
                                if (type != response.data.dataType) {
                                    addSection(response.data, type);
                                }
                            }
                        }
                        trackResult();
                        if (items.isEmpty()) {
                            view.showEmpty();
                        } else {
                            view.showResult();
                        }
                    }
                }));
    }

    private void addSection(MultiSearchWrapper data, int type) {
        List<?> section = null;
        switch (type) {
            case MultiSearchWrapper.TYPE_ALBUM:
                section = data.album;
                break;
            case MultiSearchWrapper.TYPE_MAIN_COURSE:
                section = data.main_course;
                break;
            case MultiSearchWrapper.TYPE_COURSES:
                section = data.course;
                break;
            case MultiSearchWrapper.TYPE_AUDIO:
                section = data.audio;
                break;
        }
        if (section != null) {
            items.addAll(section);
        }
    }

    /**
     * The "search" event the other result pages send, with the search page's parameters.
     */
    private void trackResult() {
        extraParams.put("is_result", !items.isEmpty());
        FZSensorsTrack.trackEvent("search", extraParams);
    }
}
